/*
 * Supplies a SharedAlbumSettingViewModel's dependencies from two Providers. The navigator is set
 * through ViewModel_MembersInjector, and the ShareAlbumRepository is written into its
 * package-private field. The static method sets the repository alone.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.shared;

import com.example.tuattran.keepsecretandroid.model.repositories.ShareAlbumRepository;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedAlbumSettingViewModel_MembersInjector
    implements MembersInjector<SharedAlbumSettingViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<ShareAlbumRepository> mShareAlbumRepositoryProvider;

  public SharedAlbumSettingViewModel_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<ShareAlbumRepository> mShareAlbumRepositoryProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mShareAlbumRepositoryProvider = mShareAlbumRepositoryProvider;
  }

  public static MembersInjector<SharedAlbumSettingViewModel> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<ShareAlbumRepository> mShareAlbumRepositoryProvider) {
    return new SharedAlbumSettingViewModel_MembersInjector(
        mNavigatorProvider, mShareAlbumRepositoryProvider);
  }

  @Override
  public void injectMembers(SharedAlbumSettingViewModel instance) {
    // A null target fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // The repository comes from get() on each injection, so whether instances are shared is up to
    // the provider.
    instance.mShareAlbumRepository = mShareAlbumRepositoryProvider.get();
  }

  public static void injectMShareAlbumRepository(
      SharedAlbumSettingViewModel instance,
      Provider<ShareAlbumRepository> mShareAlbumRepositoryProvider) {
    instance.mShareAlbumRepository = mShareAlbumRepositoryProvider.get();
  }
}
