/*
 * Dagger members injector for MoreOptionFragment. It holds a MoreOptionViewModel provider, and
 * injectMembers hands it to MVVMFragment_MembersInjector, the plain fragment injector rather than
 * the dialog one.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.MoreOptionViewModel;
import com.quanorel.view.MVVMFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreOptionFragment_MembersInjector implements MembersInjector<MoreOptionFragment> {
  private final Provider<MoreOptionViewModel> mViewModelProvider;

  public MoreOptionFragment_MembersInjector(Provider<MoreOptionViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<MoreOptionFragment> create(Provider<MoreOptionViewModel> mViewModelProvider) {
    // Static factory with the same effect as the constructor.
    return new MoreOptionFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(MoreOptionFragment instance) {
    // A null fragment throws before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
