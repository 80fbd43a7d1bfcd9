/*
 * Dagger members injector for AlbumOptionViewModel that holds one provider per dependency.
 * injectMembers passes the navigator provider to the base ViewModel injector, then sets
 * mAlbumRepository and mAttachmentRepository from their providers, in that order. Both fields have
 * package access and are in this same package, which is what allows the direct assignments.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.main;

import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumOptionViewModel_MembersInjector implements MembersInjector<AlbumOptionViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AlbumRepository> mAlbumRepositoryProvider;

  private final Provider<AttachmentRepository> mAttachmentRepositoryProvider;

  public AlbumOptionViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<AlbumRepository> mAlbumRepositoryProvider,
      Provider<AttachmentRepository> mAttachmentRepositoryProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAlbumRepositoryProvider = mAlbumRepositoryProvider;
    this.mAttachmentRepositoryProvider = mAttachmentRepositoryProvider;
  }

  public static MembersInjector<AlbumOptionViewModel> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<AlbumRepository> mAlbumRepositoryProvider,
      Provider<AttachmentRepository> mAttachmentRepositoryProvider) {
    return new AlbumOptionViewModel_MembersInjector(mNavigatorProvider, mAlbumRepositoryProvider, mAttachmentRepositoryProvider);
  }

  @Override
  public void injectMembers(AlbumOptionViewModel instance) {
    // Throws on a null instance before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
    instance.mAttachmentRepository = mAttachmentRepositoryProvider.get();
  }

  /**
   * Sets only mAlbumRepository; the navigator and the attachment repository keep whatever they
   * held.
   */
  public static void injectMAlbumRepository(AlbumOptionViewModel instance,
      Provider<AlbumRepository> mAlbumRepositoryProvider) {
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }

  /**
   * Sets only mAttachmentRepository, calling get() once on its provider.
   */
  public static void injectMAttachmentRepository(AlbumOptionViewModel instance,
      Provider<AttachmentRepository> mAttachmentRepositoryProvider) {
    instance.mAttachmentRepository = mAttachmentRepositoryProvider.get();
  }
}
