/*
 * Registers the app's repositories with the dependency graph, building each one with its
 * no-argument constructor. Every provider is @Singleton, so a component shares one instance of
 * each repository. Unlike CloudModule, it includes no other module and contributes only these
 * bindings.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AlbumSettingRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.ShareAlbumRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.SubscriptionProductRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.SynchronizationCacheRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.UserRepository;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class RepositoryModule {
    @Provides
    @Singleton
    AlbumRepository provideAlbumRepository(){
        return new AlbumRepository();
    }

    /**
     * Binding is by return type, so this supplies ShareAlbumRepository whatever the method is
     * named.
     */
    @Provides
    @Singleton
    ShareAlbumRepository provideSharedAlbumRepository(){
        return new ShareAlbumRepository();
    }

    @Provides
    @Singleton
    AttachmentRepository provideAttachmentRepository(){
        return new AttachmentRepository();
    }

    @Provides
    @Singleton
    UserRepository provideUserRepository(){
        return new UserRepository();
    }

    @Provides
    @Singleton
    AlbumSettingRepository provideAlbumSettingRepository(){
        return new AlbumSettingRepository();
    }

    @Provides
    @Singleton
    SubscriptionProductRepository provideSubscriptionProductRepository(){
        return new SubscriptionProductRepository();
    }

    @Provides
    @Singleton
    SynchronizationCacheRepository provideSynchronizationCacheRepository(){
        return new SynchronizationCacheRepository();
    }
}
