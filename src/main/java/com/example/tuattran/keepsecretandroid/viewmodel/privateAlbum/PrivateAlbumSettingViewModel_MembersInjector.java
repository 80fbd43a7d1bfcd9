/*
 * Dagger members injector for PrivateAlbumSettingViewModel. It keeps three providers passed to
 * create or the constructor. injectMembers sets the navigator through ViewModel_MembersInjector
 * and then assigns both repository fields from their providers, while the two static methods each
 * set one repository field.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum;

import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumSettingRepository;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateAlbumSettingViewModel_MembersInjector implements MembersInjector<PrivateAlbumSettingViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AlbumRepository> mAlbumRepositoryProvider;

  private final Provider<AlbumSettingRepository> mAlbumSettingRepositoryProvider;

  public PrivateAlbumSettingViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider,
                                               Provider<AlbumRepository> mAlbumRepositoryProvider, Provider<AlbumSettingRepository> mAlbumSettingRepositoryProvider) {  
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAlbumRepositoryProvider = mAlbumRepositoryProvider;
    this.mAlbumSettingRepositoryProvider = mAlbumSettingRepositoryProvider;
  }

  public static MembersInjector<PrivateAlbumSettingViewModel> create(Provider<Navigator> mNavigatorProvider, Provider<AlbumRepository> mAlbumRepositoryProvider, Provider<AlbumSettingRepository> mAlbumSettingRepositoryProvider) {  
      return new PrivateAlbumSettingViewModel_MembersInjector(mNavigatorProvider, mAlbumRepositoryProvider, mAlbumSettingRepositoryProvider);
  }

  @Override
  public void injectMembers(PrivateAlbumSettingViewModel instance) {  
    // A null instance fails here with a clear message rather than inside a field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
      // Direct assignment works because the repository fields are package-private and this class
      // shares their package; each call takes a fresh value from the provider.
      instance.mAlbumRepository = mAlbumRepositoryProvider.get();
      instance.mAlbumSettingRepository = mAlbumSettingRepositoryProvider.get();
  }

  /**
   * Sets only mAlbumRepository, leaving the navigator and the other repository as they are.
   */
  public static void injectMAlbumRepository(PrivateAlbumSettingViewModel instance, Provider<AlbumRepository> mAlbumRepositoryProvider) {  
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }

  /**
   * Same as injectMAlbumRepository, for mAlbumSettingRepository alone.
   */
  public static void injectMAlbumSettingRepository(PrivateAlbumSettingViewModel instance, Provider<AlbumSettingRepository> mAlbumSettingRepositoryProvider) {  
    instance.mAlbumSettingRepository = mAlbumSettingRepositoryProvider.get();
  }
}
