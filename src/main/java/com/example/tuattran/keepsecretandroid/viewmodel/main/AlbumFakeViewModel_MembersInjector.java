/*
 * Dagger members injector for AlbumFakeViewModel that keeps one provider per dependency. On
 * injectMembers it passes the navigator provider to the base injector, then sets mAlbumRepository
 * from its provider. The field has package access and the injector shares its package, which is
 * what lets it assign the field directly.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.main;

import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumFakeViewModel_MembersInjector implements MembersInjector<AlbumFakeViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AlbumRepository> mAlbumRepositoryProvider;

  public AlbumFakeViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<AlbumRepository> mAlbumRepositoryProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAlbumRepositoryProvider = mAlbumRepositoryProvider;
  }

  public static MembersInjector<AlbumFakeViewModel> create(Provider<Navigator> mNavigatorProvider,
      Provider<AlbumRepository> mAlbumRepositoryProvider) {
    return new AlbumFakeViewModel_MembersInjector(mNavigatorProvider, mAlbumRepositoryProvider);
  }

  @Override
  public void injectMembers(AlbumFakeViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }

  /**
   * Sets only the repository and leaves the navigator alone, calling get() on the provider once
   * per call.
   */
  public static void injectMAlbumRepository(AlbumFakeViewModel instance,
      Provider<AlbumRepository> mAlbumRepositoryProvider) {
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }
}
