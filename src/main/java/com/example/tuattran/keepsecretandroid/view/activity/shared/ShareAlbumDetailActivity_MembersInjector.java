/*
 * Dagger members injector for the shared-album detail screen. injectMembers rejects a null
 * activity, then sets the activity's mViewModel from the held AlbumDetailViewModel provider by
 * delegating to the MVVM base activity's injector.
 */
package com.example.tuattran.keepsecretandroid.view.activity.shared;

import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumDetailViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareAlbumDetailActivity_MembersInjector implements MembersInjector<ShareAlbumDetailActivity> {
  private final Provider<AlbumDetailViewModel> mViewModelProvider;

  public ShareAlbumDetailActivity_MembersInjector(Provider<AlbumDetailViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Static factory that simply wraps the provider in a new injector instance.
   */
  public static MembersInjector<ShareAlbumDetailActivity> create(Provider<AlbumDetailViewModel> mViewModelProvider) {
    return new ShareAlbumDetailActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(ShareAlbumDetailActivity instance) {
    // A null target fails fast with a clear message instead of failing later inside the delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
