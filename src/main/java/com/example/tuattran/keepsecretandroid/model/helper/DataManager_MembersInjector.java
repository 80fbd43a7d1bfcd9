/*
 * Fills the eight service and repository fields of a DataManager through Dagger's MembersInjector
 * contract. Each field has its own javax.inject Provider: the constructor or create stores them,
 * and injectMembers later asks each one for a value and writes it straight into the DataManager.
 * The writes reach DataManager's fields directly, so those fields cannot be private. The static
 * inject methods do the same job for a single field when a caller already holds the instance and
 * the provider.
 */
package com.example.tuattran.keepsecretandroid.model.helper;

import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumSettingRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.ShareAlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.SubscriptionProductRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.SynchronizationCacheRepository;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.model.service.UploadService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataManager_MembersInjector implements MembersInjector<DataManager> {
    /**
     * One provider per DataManager field, kept for the injector's lifetime; each get() call
     * happens at injection time, so the provider decides whether a new or shared object is handed
     * out.
     */
    private final Provider<KeepSecretService> mKeepSecretServiceProvider;
    private final Provider<UploadService> mUploadServiceProvider;
    private final Provider<AlbumRepository> mAlbumRepositoryProvider;
    private final Provider<ShareAlbumRepository> mShareAlbumRepositoryProvider;
    private final Provider<AttachmentRepository> mAttachmentRepositoryProvider;
    private final Provider<SynchronizationCacheRepository> mSynchronizationCacheRepositoryProvider;
    private final Provider<AlbumSettingRepository> mAlbumSettingRepositoryProvider;
    private final Provider<SubscriptionProductRepository> mSubscriptionProductRepositoryProvider;

    /**
     * Only stores the providers and calls none of them, so building the injector does not create
     * any service or repository.
     */
    public DataManager_MembersInjector(
            Provider<KeepSecretService> mKeepSecretServiceProvider,
            Provider<UploadService> mUploadServiceProvider,
            Provider<AlbumRepository> mAlbumRepositoryProvider,
            Provider<ShareAlbumRepository> mShareAlbumRepositoryProvider,
            Provider<AttachmentRepository> mAttachmentRepositoryProvider,
            Provider<SynchronizationCacheRepository> mSynchronizationCacheRepositoryProvider,
            Provider<AlbumSettingRepository> mAlbumSettingRepositoryProvider,
            Provider<SubscriptionProductRepository> mSubscriptionProductRepositoryProvider) {
        this.mKeepSecretServiceProvider = mKeepSecretServiceProvider;
        this.mUploadServiceProvider = mUploadServiceProvider;
        this.mAlbumRepositoryProvider = mAlbumRepositoryProvider;
        this.mShareAlbumRepositoryProvider = mShareAlbumRepositoryProvider;
        this.mAttachmentRepositoryProvider = mAttachmentRepositoryProvider;
        this.mSynchronizationCacheRepositoryProvider = mSynchronizationCacheRepositoryProvider;
        this.mAlbumSettingRepositoryProvider = mAlbumSettingRepositoryProvider;
        this.mSubscriptionProductRepositoryProvider = mSubscriptionProductRepositoryProvider;
    }

    /**
     * Static factory with the same arguments in the same order as the constructor; a caller that
     * swaps two providers of the same type would fill the wrong fields without any error.
     */
    public static MembersInjector<DataManager> create(
            Provider<KeepSecretService> mKeepSecretServiceProvider,
            Provider<UploadService> mUploadServiceProvider,
            Provider<AlbumRepository> mAlbumRepositoryProvider,
            Provider<ShareAlbumRepository> mShareAlbumRepositoryProvider,
            Provider<AttachmentRepository> mAttachmentRepositoryProvider,
            Provider<SynchronizationCacheRepository> mSynchronizationCacheRepositoryProvider,
            Provider<AlbumSettingRepository> mAlbumSettingRepositoryProvider,
            Provider<SubscriptionProductRepository> mSubscriptionProductRepositoryProvider) {
        return new DataManager_MembersInjector(
                mKeepSecretServiceProvider,
                mUploadServiceProvider,
                mAlbumRepositoryProvider,
                mShareAlbumRepositoryProvider,
                mAttachmentRepositoryProvider,
                mSynchronizationCacheRepositoryProvider,
                mAlbumSettingRepositoryProvider,
                mSubscriptionProductRepositoryProvider);
    }

    /**
     * Every call pulls a fresh value from all eight providers, so injecting the same DataManager
     * twice overwrites its fields with whatever the providers return the second time.
     */
    @Override
    public void injectMembers(DataManager instance) {
        // Fails fast on null before any provider is called, so no provider runs for an instance
        // that cannot receive its value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled one by one in declaration order; if a provider throws, the fields
        // before it are already set and the ones after it keep their old values.
        instance.mKeepSecretService = mKeepSecretServiceProvider.get();
        instance.mUploadService = mUploadServiceProvider.get();
        instance.mAlbumRepository = mAlbumRepositoryProvider.get();
        instance.mShareAlbumRepository = mShareAlbumRepositoryProvider.get();
        instance.mAttachmentRepository = mAttachmentRepositoryProvider.get();
        instance.mSynchronizationCacheRepository = mSynchronizationCacheRepositoryProvider.get();
        instance.mAlbumSettingRepository = mAlbumSettingRepositoryProvider.get();
        instance.mSubscriptionProductRepository = mSubscriptionProductRepositoryProvider.get();
    }

    /**
     * Sets a single field without the null check that injectMembers makes, so a null instance
     * fails with a NullPointerException on the assignment only after the provider has run.
     */
    public static void injectMKeepSecretService(
            DataManager instance, Provider<KeepSecretService> mKeepSecretServiceProvider) {
        instance.mKeepSecretService = mKeepSecretServiceProvider.get();
    }

    public static void injectMUploadService(
            DataManager instance, Provider<UploadService> mUploadServiceProvider) {
        instance.mUploadService = mUploadServiceProvider.get();
    }

    public static void injectMAlbumRepository(
            DataManager instance, Provider<AlbumRepository> mAlbumRepositoryProvider) {
        instance.mAlbumRepository = mAlbumRepositoryProvider.get();
    }

    public static void injectMShareAlbumRepository(
            DataManager instance, Provider<ShareAlbumRepository> mShareAlbumRepositoryProvider) {
        instance.mShareAlbumRepository = mShareAlbumRepositoryProvider.get();
    }

    public static void injectMAttachmentRepository(
            DataManager instance, Provider<AttachmentRepository> mAttachmentRepositoryProvider) {
        instance.mAttachmentRepository = mAttachmentRepositoryProvider.get();
    }

    /**
     * This is the same single-field pattern as the other static inject methods; the provider is
     * called exactly once for each call.
     */
    public static void injectMSynchronizationCacheRepository(
            DataManager instance,
            Provider<SynchronizationCacheRepository> mSynchronizationCacheRepositoryProvider) {
        instance.mSynchronizationCacheRepository = mSynchronizationCacheRepositoryProvider.get();
    }

    public static void injectMAlbumSettingRepository(
            DataManager instance, Provider<AlbumSettingRepository> mAlbumSettingRepositoryProvider) {
        instance.mAlbumSettingRepository = mAlbumSettingRepositoryProvider.get();
    }

    public static void injectMSubscriptionProductRepository(
            DataManager instance,
            Provider<SubscriptionProductRepository> mSubscriptionProductRepositoryProvider) {
        instance.mSubscriptionProductRepository = mSubscriptionProductRepositoryProvider.get();
    }
}
