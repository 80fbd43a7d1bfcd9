/*
 * Fills PhotoSliderViewModel's injected fields from three providers. The navigator is set through
 * the base view model's injector, and the attachment and album repositories are assigned directly
 * to the package-visible fields. injectMembers throws a NullPointerException for a null instance
 * before any assignment. Each call takes a new get() from every provider, so provider scoping
 * decides whether repository instances are shared. The two static helpers each set a single
 * repository field alone, for callers that need only one.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.slider;

import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoSliderViewModel_MembersInjector implements MembersInjector<PhotoSliderViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AttachmentRepository> mAttachmentRepositoryProvider;

  private final Provider<AlbumRepository> mAlbumRepositoryProvider;

  public PhotoSliderViewModel_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<AttachmentRepository> mAttachmentRepositoryProvider,
      Provider<AlbumRepository> mAlbumRepositoryProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAttachmentRepositoryProvider = mAttachmentRepositoryProvider;
    this.mAlbumRepositoryProvider = mAlbumRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<PhotoSliderViewModel> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<AttachmentRepository> mAttachmentRepositoryProvider,
      Provider<AlbumRepository> mAlbumRepositoryProvider) {
    return new PhotoSliderViewModel_MembersInjector(
        mNavigatorProvider, mAttachmentRepositoryProvider, mAlbumRepositoryProvider);
  }

  @Override
  public void injectMembers(PhotoSliderViewModel instance) {
    // Rejecting null here means no partial injection can happen.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The navigator lives on the base view model, so its injector sets it before the repositories
    // are assigned.
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  instance.mAttachmentRepository = mAttachmentRepositoryProvider.get();
  instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }

  public static void injectMAttachmentRepository(
      PhotoSliderViewModel instance,
      Provider<AttachmentRepository> mAttachmentRepositoryProvider) {
    instance.mAttachmentRepository = mAttachmentRepositoryProvider.get();
  }

  /**
   * Sets only the album repository, taking a new get() from the given provider.
   */
  public static void injectMAlbumRepository(
      PhotoSliderViewModel instance, Provider<AlbumRepository> mAlbumRepositoryProvider) {
    instance.mAlbumRepository = mAlbumRepositoryProvider.get();
  }
}
