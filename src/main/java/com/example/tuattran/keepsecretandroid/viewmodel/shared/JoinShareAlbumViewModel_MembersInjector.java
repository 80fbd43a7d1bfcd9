/*
 * Supplies a JoinShareAlbumViewModel's three dependencies from Providers. The navigator is set
 * through ViewModel_MembersInjector, and KeepSecretService and AlbumRepository are written
 * straight into package-private fields. The static inject methods each set one field, for callers
 * that need only that one.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.shared;

import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinShareAlbumViewModel_MembersInjector
    implements MembersInjector<JoinShareAlbumViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<KeepSecretService> mKeepSecretServiceProvider;

  private final Provider<AlbumRepository> mAlbumRepositoryProvider;

  public JoinShareAlbumViewModel_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<KeepSecretService> mKeepSecretServiceProvider,
      Provider<AlbumRepository> mAlbumRepositoryProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mKeepSecretServiceProvider = mKeepSecretServiceProvider;
    this.mAlbumRepositoryProvider = mAlbumRepositoryProvider;
  }

  public static MembersInjector<JoinShareAlbumViewModel> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<KeepSecretService> mKeepSecretServiceProvider,
      Provider<AlbumRepository> mAlbumRepositoryProvider) {
    return new JoinShareAlbumViewModel_MembersInjector(
        mNavigatorProvider, mKeepSecretServiceProvider, mAlbumRepositoryProvider);
  }

  @Override
  public void injectMembers(JoinShareAlbumViewModel instance) {
    // A null target fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The navigator is injected first, then the two fields in declaration order.
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mKeepSecretService = mKeepSecretServiceProvider.get();
    // get() is called per injection, so whether instances are shared depends on the provider's
    // scope.
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }

  public static void injectMKeepSecretService(
      JoinShareAlbumViewModel instance, Provider<KeepSecretService> mKeepSecretServiceProvider) {
    instance.mKeepSecretService = mKeepSecretServiceProvider.get();
  }

  /**
   * Sets only the repository and leaves the other members as they are.
   */
  public static void injectMAlbumRepository(
      JoinShareAlbumViewModel instance, Provider<AlbumRepository> mAlbumRepositoryProvider) {
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }
}
