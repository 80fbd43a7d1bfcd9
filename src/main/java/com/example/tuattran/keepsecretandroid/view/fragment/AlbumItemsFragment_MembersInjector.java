/*
 * Gives an AlbumItemsFragment its AlbumItemViewModel through Dagger's MembersInjector contract.
 * The Provider passed to the constructor, or to create, is kept in a final field. injectMembers
 * passes the instance and that provider to MVVMFragment_MembersInjector.injectMViewModel.
 */
package com.example.tuattran.keepsecretandroid.view.fragment;

import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumItemViewModel;
import com.quanorel.view.MVVMFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumItemsFragment_MembersInjector
    implements MembersInjector<AlbumItemsFragment> {
  private final Provider<AlbumItemViewModel> mViewModelProvider;

  public AlbumItemsFragment_MembersInjector(Provider<AlbumItemViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<AlbumItemsFragment> create(
      Provider<AlbumItemViewModel> mViewModelProvider) {
    return new AlbumItemsFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(AlbumItemsFragment instance) {
    // A null instance fails at once with a NullPointerException before the base injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Nothing else on the fragment is set by this injector.
    MVVMFragment_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
