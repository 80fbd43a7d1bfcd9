package com.example.tuattran.keepsecretandroid.viewmodel.main;

import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for PhotoPickerViewModel: it sets the inherited navigator through the
 * base view model's injector and then the album repository, each taken from its provider when
 * injectMembers runs.
 */
public final class PhotoPickerViewModel_MembersInjector implements MembersInjector<PhotoPickerViewModel> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<AlbumRepository> mAlbumRepositoryProvider;

  public PhotoPickerViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider, Provider<AlbumRepository> mAlbumRepositoryProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAlbumRepositoryProvider = mAlbumRepositoryProvider;
  }

  public static MembersInjector<PhotoPickerViewModel> create(Provider<Navigator> mNavigatorProvider, Provider<AlbumRepository> mAlbumRepositoryProvider) {
    return new PhotoPickerViewModel_MembersInjector(mNavigatorProvider, mAlbumRepositoryProvider);
  }

  @Override
  public void injectMembers(PhotoPickerViewModel instance) {
    // Fails fast with a message on a null target instead of a plain null dereference on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class field first, then this class's own field.
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }

  /**
   * Single-field injection of the album repository, without touching the navigator.
   */
  public static void injectMAlbumRepository(PhotoPickerViewModel instance, Provider<AlbumRepository> mAlbumRepositoryProvider) {
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }
}
