/*
 * Fills a LockViewModel's injected fields: injectMembers sets the Navigator through the shared
 * view-model injector, then reads the album and attachment repositories from their Providers. A
 * null instance throws NullPointerException before any field is set. The two static methods each
 * set one repository without touching the other fields.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.authentication;

import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockViewModel_MembersInjector implements MembersInjector<LockViewModel> {
  /**
   * Not assigned by this class; it is passed to the shared view-model injector.
   */
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AlbumRepository> mAlbumRepositoryProvider;

  private final Provider<AttachmentRepository> mAttachmentRepositoryProvider;

  public LockViewModel_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<AlbumRepository> mAlbumRepositoryProvider,
      Provider<AttachmentRepository> mAttachmentRepositoryProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAlbumRepositoryProvider = mAlbumRepositoryProvider;
    this.mAttachmentRepositoryProvider = mAttachmentRepositoryProvider;
  }

  public static MembersInjector<LockViewModel> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<AlbumRepository> mAlbumRepositoryProvider,
      Provider<AttachmentRepository> mAttachmentRepositoryProvider) {
    // Same as calling the constructor, with the same argument order.
    return new LockViewModel_MembersInjector(mNavigatorProvider, mAlbumRepositoryProvider, mAttachmentRepositoryProvider);
  }

  @Override
  public void injectMembers(LockViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Navigator is set before the repositories.
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // Each injectMembers call asks the Provider again; whether that returns the same repository
    // depends on its binding.
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
    instance.mAttachmentRepository = mAttachmentRepositoryProvider.get();
  }

  public static void injectMAlbumRepository(LockViewModel instance,
      Provider<AlbumRepository> mAlbumRepositoryProvider) {
    // Sets only mAlbumRepository, calling get() once.
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }

  public static void injectMAttachmentRepository(LockViewModel instance,
      Provider<AttachmentRepository> mAttachmentRepositoryProvider) {
    // Sets only mAttachmentRepository, calling get() once.
    instance.mAttachmentRepository = mAttachmentRepositoryProvider.get();
  }
}
