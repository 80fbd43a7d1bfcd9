/*
 * Supplies UnlockAllAlbumActivity with an UnlockAllAlbumViewModel for Dagger: the provider is kept
 * from construction or create, and injectMembers passes it with the activity to
 * MVVMActivity_MembersInjector.injectMViewModel.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.UnlockAllAlbumViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnlockAllAlbumActivity_MembersInjector implements MembersInjector<UnlockAllAlbumActivity> {
  private final Provider<UnlockAllAlbumViewModel> mViewModelProvider;

  public UnlockAllAlbumActivity_MembersInjector(
      Provider<UnlockAllAlbumViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<UnlockAllAlbumActivity> create(
      Provider<UnlockAllAlbumViewModel> mViewModelProvider) {
    return new UnlockAllAlbumActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(UnlockAllAlbumActivity instance) {
    // Null instances are refused with NullPointerException before the shared injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.quanorel.view.MVVMActivity_MembersInjector.injectMViewModel(
        instance, mViewModelProvider);
  }
}
