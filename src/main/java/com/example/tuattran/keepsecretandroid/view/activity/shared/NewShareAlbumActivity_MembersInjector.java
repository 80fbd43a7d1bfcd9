/*
 * Stores a Provider of NewShareAlbumViewModel at construction and reuses it on each injectMembers
 * call. Filling the view model is delegated to MVVMActivity_MembersInjector.injectMViewModel.
 */
package com.example.tuattran.keepsecretandroid.view.activity.shared;

import com.example.tuattran.keepsecretandroid.viewmodel.shared.NewShareAlbumViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewShareAlbumActivity_MembersInjector implements MembersInjector<NewShareAlbumActivity> {
  private final Provider<NewShareAlbumViewModel> mViewModelProvider;

  /**
   * The provider is kept final and shared by every activity this injector serves.
   */
  public NewShareAlbumActivity_MembersInjector(Provider<NewShareAlbumViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<NewShareAlbumActivity> create(
      Provider<NewShareAlbumViewModel> mViewModelProvider) {
    return new NewShareAlbumActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(NewShareAlbumActivity instance) {
    // Rejects a null activity with a NullPointerException before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
