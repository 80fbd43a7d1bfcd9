/*
 * Fills a SynchronizationViewModel's injected fields from providers: the navigator through
 * ViewModel_MembersInjector, then the service and the four repositories, each from its own
 * provider at injection time.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.authentication;

import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumSettingRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.SynchronizationCacheRepository;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the providers and reads none until injectMembers, so each injection takes whatever the
 * providers give then.
 */
public final class SynchronizationViewModel_MembersInjector
        implements MembersInjector<SynchronizationViewModel> {
    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<KeepSecretService> mKeepSecretServiceProvider;
    private final Provider<AlbumRepository> mAlbumRepositoryProvider;
    private final Provider<AlbumSettingRepository> mAlbumSettingRepositoryProvider;
    private final Provider<AttachmentRepository> mAttachmentRepositoryProvider;
    private final Provider<SynchronizationCacheRepository> mSynchronizationCacheRepositoryProvider;

    /**
     * Parameters are in the order navigator, service, album, album setting, attachment and
     * synchronization cache repositories; create passes them straight through.
     */
    public SynchronizationViewModel_MembersInjector(
            Provider<Navigator> mNavigatorProvider,
            Provider<KeepSecretService> mKeepSecretServiceProvider,
            Provider<AlbumRepository> mAlbumRepositoryProvider,
            Provider<AlbumSettingRepository> mAlbumSettingRepositoryProvider,
            Provider<AttachmentRepository> mAttachmentRepositoryProvider,
            Provider<SynchronizationCacheRepository> mSynchronizationCacheRepositoryProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
        this.mKeepSecretServiceProvider = mKeepSecretServiceProvider;
        this.mAlbumRepositoryProvider = mAlbumRepositoryProvider;
        this.mAlbumSettingRepositoryProvider = mAlbumSettingRepositoryProvider;
        this.mAttachmentRepositoryProvider = mAttachmentRepositoryProvider;
        this.mSynchronizationCacheRepositoryProvider = mSynchronizationCacheRepositoryProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor.
     */
    public static MembersInjector<SynchronizationViewModel> create(
            Provider<Navigator> mNavigatorProvider,
            Provider<KeepSecretService> mKeepSecretServiceProvider,
            Provider<AlbumRepository> mAlbumRepositoryProvider,
            Provider<AlbumSettingRepository> mAlbumSettingRepositoryProvider,
            Provider<AttachmentRepository> mAttachmentRepositoryProvider,
            Provider<SynchronizationCacheRepository> mSynchronizationCacheRepositoryProvider) {
        return new SynchronizationViewModel_MembersInjector(mNavigatorProvider,
                mKeepSecretServiceProvider, mAlbumRepositoryProvider, mAlbumSettingRepositoryProvider,
                mAttachmentRepositoryProvider, mSynchronizationCacheRepositoryProvider);
    }

    @Override
    public void injectMembers(SynchronizationViewModel instance) {
        // A null instance fails at once with a NullPointerException instead of partway through.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The navigator field is set by its owner's injector, which takes the provider itself
        // rather than a fetched value.
        ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
        // Each remaining field gets a get() from its provider on every injection, so whether
        // instances are shared depends on the providers.
        instance.mKeepSecretService = mKeepSecretServiceProvider.get();
        instance.mAlbumRepository = mAlbumRepositoryProvider.get();
        instance.mAlbumSettingRepository = mAlbumSettingRepositoryProvider.get();
        instance.mAttachmentRepository = mAttachmentRepositoryProvider.get();
        instance.mSynchronizationCacheRepository = mSynchronizationCacheRepositoryProvider.get();
    }
}
