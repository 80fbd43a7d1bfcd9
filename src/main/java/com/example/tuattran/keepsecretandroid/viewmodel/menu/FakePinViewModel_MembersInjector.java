/*
 * Supplies a FakePinViewModel with its navigator and album repository. create and the constructor
 * keep both providers. injectMembers passes the navigator provider to the base view model's
 * injector, then takes a repository from its provider. The static injectMAlbumRepository sets just
 * that field from a given provider.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FakePinViewModel_MembersInjector
    implements dagger.MembersInjector<FakePinViewModel> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<AlbumRepository> mAlbumRepositoryProvider;

  public FakePinViewModel_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<AlbumRepository> mAlbumRepositoryProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAlbumRepositoryProvider = mAlbumRepositoryProvider;
  }

  public static MembersInjector<FakePinViewModel> create(
      Provider<Navigator> mNavigatorProvider, Provider<AlbumRepository> mAlbumRepositoryProvider) {
    return new FakePinViewModel_MembersInjector(mNavigatorProvider, mAlbumRepositoryProvider);
  }

  @Override
  public void injectMembers(FakePinViewModel instance) {
    // A null target fails fast with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // Set after the inherited navigator; generateMainAlbum depends on this field being non-null.
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }

  public static void injectMAlbumRepository(
      FakePinViewModel instance, Provider<AlbumRepository> mAlbumRepositoryProvider) {
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }
}
