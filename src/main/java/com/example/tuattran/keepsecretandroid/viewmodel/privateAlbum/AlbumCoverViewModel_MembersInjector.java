/*
 * Fills in the two injected dependencies of AlbumCoverViewModel, its navigator and its
 * AlbumRepository, from providers given at construction. injectMembers sets both, and the static
 * helper sets only the repository.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum;

import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumCoverViewModel_MembersInjector
    implements MembersInjector<AlbumCoverViewModel> {

  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<AlbumRepository> mAlbumRepositoryProvider;

  public AlbumCoverViewModel_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<AlbumRepository> mAlbumRepositoryProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAlbumRepositoryProvider = mAlbumRepositoryProvider;
  }

  public static MembersInjector<AlbumCoverViewModel> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<AlbumRepository> mAlbumRepositoryProvider) {
    return new AlbumCoverViewModel_MembersInjector(
        mNavigatorProvider, mAlbumRepositoryProvider);
  }

  @Override
  public void injectMembers(AlbumCoverViewModel instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The navigator lives in the base view model, so its own injector sets it.
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // The repository field is package-private, so it is assigned directly; get() runs once per
    // injection.
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }

  public static void injectMAlbumRepository(
      AlbumCoverViewModel instance,
      Provider<AlbumRepository> mAlbumRepositoryProvider) {
    // Sets only the repository, with no null check and no navigator step.
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }
}
