/*
 * Fills AlbumDetailViewModel's dependencies from javax.inject Providers. The constructor or
 * create() keeps one provider per dependency. injectMembers first rejects a null instance, then
 * hands the navigator provider to ViewModel_MembersInjector and sets the four repository fields
 * from each provider's get(). The static inject methods each set a single field from a given
 * provider.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum;

import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumSettingRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.ShareAlbumRepository;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumDetailViewModel_MembersInjector implements MembersInjector<AlbumDetailViewModel> {
  /**
   * Only this provider is passed on unresolved. The repository providers are resolved with get()
   * during injection.
   */
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AlbumRepository> mAlbumRepositoryProvider;

  private final Provider<ShareAlbumRepository> mShareAlbumRepositoryProvider;

  private final Provider<AttachmentRepository> mAttachmentRepositoryProvider;

  private final Provider<AlbumSettingRepository> mAlbumSettingRepositoryProvider;

  public AlbumDetailViewModel_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<AlbumRepository> mAlbumRepositoryProvider,
      Provider<ShareAlbumRepository> mShareAlbumRepositoryProvider,
      Provider<AttachmentRepository> mAttachmentRepositoryProvider,
      Provider<AlbumSettingRepository> mAlbumSettingRepositoryProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAlbumRepositoryProvider = mAlbumRepositoryProvider;
    this.mShareAlbumRepositoryProvider = mShareAlbumRepositoryProvider;
    this.mAttachmentRepositoryProvider = mAttachmentRepositoryProvider;
    this.mAlbumSettingRepositoryProvider = mAlbumSettingRepositoryProvider;
  }

  public static MembersInjector<AlbumDetailViewModel> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<AlbumRepository> mAlbumRepositoryProvider,
      Provider<ShareAlbumRepository> mShareAlbumRepositoryProvider,
      Provider<AttachmentRepository> mAttachmentRepositoryProvider,
      Provider<AlbumSettingRepository> mAlbumSettingRepositoryProvider) {
    return new AlbumDetailViewModel_MembersInjector(
        mNavigatorProvider,
        mAlbumRepositoryProvider,
        mShareAlbumRepositoryProvider,
        mAttachmentRepositoryProvider,
        mAlbumSettingRepositoryProvider);
  }

  @Override
  public void injectMembers(AlbumDetailViewModel instance) {
    // Fails with a NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // Direct field writes work because the repository fields have no access modifier and this
    // class is in the same package.
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
    instance.mShareAlbumRepository = mShareAlbumRepositoryProvider.get();
    instance.mAttachmentRepository = mAttachmentRepositoryProvider.get();
    instance.mAlbumSettingRepository = mAlbumSettingRepositoryProvider.get();
  }

  /**
   * Sets just this one field, so a caller can supply a single dependency without touching the
   * others.
   */
  public static void injectMAlbumRepository(AlbumDetailViewModel instance,
      Provider<AlbumRepository> mAlbumRepositoryProvider) {
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }

  public static void injectMShareAlbumRepository(AlbumDetailViewModel instance,
      Provider<ShareAlbumRepository> mShareAlbumRepositoryProvider) {
    instance.mShareAlbumRepository = mShareAlbumRepositoryProvider.get();
  }

  public static void injectMAttachmentRepository(AlbumDetailViewModel instance,
      Provider<AttachmentRepository> mAttachmentRepositoryProvider) {
    instance.mAttachmentRepository = mAttachmentRepositoryProvider.get();
  }

  public static void injectMAlbumSettingRepository(AlbumDetailViewModel instance,
      Provider<AlbumSettingRepository> mAlbumSettingRepositoryProvider) {
    instance.mAlbumSettingRepository = mAlbumSettingRepositoryProvider.get();
  }
}
