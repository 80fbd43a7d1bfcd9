/*
 * Dagger MembersInjector for PrivateAlbumFragment: it holds a provider of PrivateAlbumViewModel,
 * and injectMembers hands the fragment and that provider to
 * MVVMDialogFragment_MembersInjector.injectMViewModel, which fills the view model field. Passing a
 * null fragment throws NullPointerException before anything is injected.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.PrivateAlbumViewModel;
import com.quanorel.view.MVVMDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateAlbumFragment_MembersInjector implements MembersInjector<PrivateAlbumFragment> {
  private final Provider<PrivateAlbumViewModel> mViewModelProvider;

  public PrivateAlbumFragment_MembersInjector(Provider<PrivateAlbumViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<PrivateAlbumFragment> create(
      Provider<PrivateAlbumViewModel> mViewModelProvider) {
    return new PrivateAlbumFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(PrivateAlbumFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMDialogFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
