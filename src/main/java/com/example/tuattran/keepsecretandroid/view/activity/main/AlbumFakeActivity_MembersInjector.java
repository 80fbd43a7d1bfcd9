/*
 * Injects AlbumFakeActivity for dagger: it keeps a Provider of MainViewModel and, in
 * injectMembers, passes the activity and that provider to
 * MVVMActivity_MembersInjector.injectMViewModel. create is a static factory equal to the
 * constructor. A null activity throws NullPointerException instead of being injected.
 */
package com.example.tuattran.keepsecretandroid.view.activity.main;

import com.example.tuattran.keepsecretandroid.viewmodel.base.MainViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumFakeActivity_MembersInjector
    implements MembersInjector<AlbumFakeActivity> {
  private final Provider<MainViewModel> mViewModelProvider;

  public AlbumFakeActivity_MembersInjector(Provider<MainViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<AlbumFakeActivity> create(Provider<MainViewModel> mViewModelProvider) {
    return new AlbumFakeActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(AlbumFakeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
