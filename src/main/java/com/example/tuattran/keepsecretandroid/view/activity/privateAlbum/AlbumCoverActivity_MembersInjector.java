/*
 * Dagger members injector for AlbumCoverActivity. create wraps a provider of AlbumCoverViewModel.
 * injectMembers rejects a null activity with a NullPointerException, then delegates to the
 * MVVMActivity injector, which sets the activity's view model from that provider.
 */
package com.example.tuattran.keepsecretandroid.view.activity.privateAlbum;

import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumCoverViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumCoverActivity_MembersInjector
    implements MembersInjector<AlbumCoverActivity> {
  private final Provider<AlbumCoverViewModel> mViewModelProvider;

  public AlbumCoverActivity_MembersInjector(
      Provider<AlbumCoverViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<AlbumCoverActivity> create(
      Provider<AlbumCoverViewModel> mViewModelProvider) {
    return new AlbumCoverActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(AlbumCoverActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself, not a built view model, is handed to the shared injector helper.
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
