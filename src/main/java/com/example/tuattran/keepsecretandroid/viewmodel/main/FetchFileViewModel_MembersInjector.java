/*
 * Fills the injected fields of a FetchFileViewModel from Dagger providers: the navigator through
 * the shared base-class injector, then the upload service and the attachment repository. Each
 * field gets the provider's get() result at injection time, so scoping is decided by the
 * providers, not here.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.main;

import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.model.service.UploadService;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchFileViewModel_MembersInjector
        implements MembersInjector<FetchFileViewModel> {
    /**
     * One provider per injected field, including the navigator that lives in the base view model.
     */
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<UploadService> mUploadServiceProvider;
    private final Provider<AttachmentRepository> mAttachmentRepositoryProvider;

    public FetchFileViewModel_MembersInjector(
            Provider<Navigator> mNavigatorProvider,
            Provider<UploadService> mUploadServiceProvider,
            Provider<AttachmentRepository> mAttachmentRepositoryProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
        this.mUploadServiceProvider = mUploadServiceProvider;
        this.mAttachmentRepositoryProvider = mAttachmentRepositoryProvider;
    }

    public static MembersInjector<FetchFileViewModel> create(
            Provider<Navigator> mNavigatorProvider,
            Provider<UploadService> mUploadServiceProvider,
            Provider<AttachmentRepository> mAttachmentRepositoryProvider) {
        return new FetchFileViewModel_MembersInjector(
                mNavigatorProvider, mUploadServiceProvider, mAttachmentRepositoryProvider);
    }

    @Override
    public void injectMembers(FetchFileViewModel instance) {
        // A null target is rejected with a clear message rather than failing on the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The inherited navigator field is set first, through the base class's own injector,
        // before this class's fields.
        ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
        instance.mUploadService = mUploadServiceProvider.get();
        instance.mAttachmentRepository = mAttachmentRepositoryProvider.get();
    }

    /**
     * Sets only the upload service, for callers that inject a single field instead of the whole
     * instance.
     */
    public static void injectMUploadService(
            FetchFileViewModel instance, Provider<UploadService> mUploadServiceProvider) {
        instance.mUploadService = mUploadServiceProvider.get();
    }

    /**
     * Same single-field injection for the attachment repository.
     */
    public static void injectMAttachmentRepository(
            FetchFileViewModel instance, Provider<AttachmentRepository> mAttachmentRepositoryProvider) {
        instance.mAttachmentRepository = mAttachmentRepositoryProvider.get();
    }
}
