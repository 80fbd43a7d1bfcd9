/*
 * Supplies only the navigator to a NewShareAlbumViewModel, through ViewModel_MembersInjector,
 * because that model declares no injected fields of its own.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.shared;

import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewShareAlbumViewModel_MembersInjector
    implements MembersInjector<NewShareAlbumViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  public NewShareAlbumViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<NewShareAlbumViewModel> create(
      Provider<Navigator> mNavigatorProvider) {
    return new NewShareAlbumViewModel_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(NewShareAlbumViewModel instance) {
    // A null target fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
