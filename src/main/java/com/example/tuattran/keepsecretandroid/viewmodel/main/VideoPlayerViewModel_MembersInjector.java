package com.example.tuattran.keepsecretandroid.viewmodel.main;

import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for VideoPlayerViewModel: injectMembers sets the inherited navigator
 * through the base class's injector, then the attachment repository from its provider. The static
 * method sets that repository alone, with the same provider get() call.
 */
public final class VideoPlayerViewModel_MembersInjector
        implements MembersInjector<VideoPlayerViewModel> {
    private final Provider<Navigator> mNavigatorProvider;
    /**
     * Provider for the repository field; get() is called once per injection, so whether instances
     * are shared depends on how the provider is bound.
     */
    private final Provider<AttachmentRepository> mAttachmentRepositoryProvider;

    public VideoPlayerViewModel_MembersInjector(
            Provider<Navigator> mNavigatorProvider,
            Provider<AttachmentRepository> mAttachmentRepositoryProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
        this.mAttachmentRepositoryProvider = mAttachmentRepositoryProvider;
    }

    public static MembersInjector<VideoPlayerViewModel> create(
            Provider<Navigator> mNavigatorProvider,
            Provider<AttachmentRepository> mAttachmentRepositoryProvider) {
        return new VideoPlayerViewModel_MembersInjector(
                mNavigatorProvider, mAttachmentRepositoryProvider);
    }

    @Override
    public void injectMembers(VideoPlayerViewModel instance) {
        if (instance == null) {
            // A null target is reported with a message instead of failing on the first field
            // write.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class navigator is injected before this class's own field.
        ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
        instance.mAttachmentRepository = mAttachmentRepositoryProvider.get();
    }

    /**
     * Single-field injection of the attachment repository, leaving the navigator as it is.
     */
    public static void injectMAttachmentRepository(
            VideoPlayerViewModel instance,
            Provider<AttachmentRepository> mAttachmentRepositoryProvider) {
        instance.mAttachmentRepository = mAttachmentRepositoryProvider.get();
    }
}
