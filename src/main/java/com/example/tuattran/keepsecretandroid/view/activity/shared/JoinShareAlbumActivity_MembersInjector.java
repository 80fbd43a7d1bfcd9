/*
 * Keeps one Provider of JoinShareAlbumViewModel. For every JoinShareAlbumActivity passed to
 * injectMembers, it hands that provider and the activity to
 * MVVMActivity_MembersInjector.injectMViewModel.
 */
package com.example.tuattran.keepsecretandroid.view.activity.shared;

import com.example.tuattran.keepsecretandroid.viewmodel.shared.JoinShareAlbumViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinShareAlbumActivity_MembersInjector implements MembersInjector<JoinShareAlbumActivity> {
  private final Provider<JoinShareAlbumViewModel> mViewModelProvider;

  public JoinShareAlbumActivity_MembersInjector(Provider<JoinShareAlbumViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Static factory equivalent to the constructor. It returns the injector typed as MembersInjector
   * so callers need not know the concrete class.
   */
  public static MembersInjector<JoinShareAlbumActivity> create(
      Provider<JoinShareAlbumViewModel> mViewModelProvider) {
    return new JoinShareAlbumActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(JoinShareAlbumActivity instance) {
    // A null activity fails fast with a NullPointerException before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
