/*
 * Dagger members injector for SharedAlbumFragment. It holds a SharedAlbumViewModel provider, and
 * injectMembers passes it with the fragment to MVVMFragment_MembersInjector.injectMViewModel.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumViewModel;
import com.quanorel.view.MVVMFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedAlbumFragment_MembersInjector implements MembersInjector<SharedAlbumFragment> {
  private final Provider<SharedAlbumViewModel> mViewModelProvider;

  public SharedAlbumFragment_MembersInjector(Provider<SharedAlbumViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SharedAlbumFragment> create(Provider<SharedAlbumViewModel> mViewModelProvider) {
    // Static factory with the same effect as the constructor.
    return new SharedAlbumFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SharedAlbumFragment instance) {
    // A null fragment is rejected before injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
