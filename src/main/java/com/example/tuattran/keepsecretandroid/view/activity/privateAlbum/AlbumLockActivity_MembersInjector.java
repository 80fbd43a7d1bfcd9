/*
 * Dagger members injector for AlbumLockActivity. create wraps a provider of AlbumLockViewModel.
 * injectMembers rejects a null activity with a NullPointerException, then delegates to the
 * MVVMActivity injector, which sets the activity's view model from that provider.
 */
package com.example.tuattran.keepsecretandroid.view.activity.privateAlbum;

import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumLockViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumLockActivity_MembersInjector
    implements MembersInjector<AlbumLockActivity> {
  private final Provider<AlbumLockViewModel> mViewModelProvider;

  public AlbumLockActivity_MembersInjector(
      Provider<AlbumLockViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<AlbumLockActivity> create(
      Provider<AlbumLockViewModel> mViewModelProvider) {
    return new AlbumLockActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(AlbumLockActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself, not a built view model, is handed to the shared injector helper.
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
