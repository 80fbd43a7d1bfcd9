/*
 * Injects AlbumItemViewModel, which needs only a navigator. injectMembers rejects a null instance
 * and then passes the stored provider, unresolved, to ViewModel_MembersInjector.injectMNavigator.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum;

import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumItemViewModel_MembersInjector implements MembersInjector<AlbumItemViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  public AlbumItemViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<AlbumItemViewModel> create(Provider<Navigator> mNavigatorProvider) {
    return new AlbumItemViewModel_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(AlbumItemViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
