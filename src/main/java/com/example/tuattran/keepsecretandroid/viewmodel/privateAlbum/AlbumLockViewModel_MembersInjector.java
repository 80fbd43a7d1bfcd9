/*
 * Injects AlbumLockViewModel. injectMembers rejects a null instance, passes the navigator provider
 * to ViewModel_MembersInjector.injectMNavigator and sets mAlbumRepository from its provider's
 * get(). injectMAlbumRepository sets that one field on its own.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum;

import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumLockViewModel_MembersInjector implements MembersInjector<AlbumLockViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AlbumRepository> mAlbumRepositoryProvider;

  public AlbumLockViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<AlbumRepository> mAlbumRepositoryProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAlbumRepositoryProvider = mAlbumRepositoryProvider;
  }

  public static MembersInjector<AlbumLockViewModel> create(
      Provider<Navigator> mNavigatorProvider, Provider<AlbumRepository> mAlbumRepositoryProvider) {
    return new AlbumLockViewModel_MembersInjector(mNavigatorProvider, mAlbumRepositoryProvider);
  }

  @Override
  public void injectMembers(AlbumLockViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // The direct write relies on mAlbumRepository having package access, since this class shares
    // its package.
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }

  public static void injectMAlbumRepository(AlbumLockViewModel instance,
      Provider<AlbumRepository> mAlbumRepositoryProvider) {
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }
}
