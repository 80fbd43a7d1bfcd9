/*
 * Dagger members injector for TrashViewModel: injectMembers sets the navigator through
 * ViewModel_MembersInjector and then sets mAlbumRepository from its provider, while
 * injectMAlbumRepository sets that field alone.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum;

import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrashViewModel_MembersInjector implements MembersInjector<TrashViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AlbumRepository> mAlbumRepositoryProvider;

  /**
   * Keeps both providers for later injectMembers calls; create is a static shortcut to this
   * constructor.
   */
  public TrashViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider,
                                        Provider<AlbumRepository> mAlbumRepositoryProvider) {  
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAlbumRepositoryProvider = mAlbumRepositoryProvider;
  }

  public static MembersInjector<TrashViewModel> create(Provider<Navigator> mNavigatorProvider, Provider<AlbumRepository> mAlbumRepositoryProvider) {  
      return new TrashViewModel_MembersInjector(mNavigatorProvider, mAlbumRepositoryProvider);
  }

  @Override
  public void injectMembers(TrashViewModel instance) {  
    // A null instance fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
      // Assigning the field directly works because it is package-private and this class is in the
      // same package; each call gets a value from the provider.
      instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }

  public static void injectMAlbumRepository(TrashViewModel instance, Provider<AlbumRepository> mAlbumRepositoryProvider) {  
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }
}
