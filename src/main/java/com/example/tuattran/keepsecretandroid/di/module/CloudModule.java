/*
 * Tells the dependency graph how to build a JobManager and three service interfaces, creating each
 * service through the default ServiceGenerator. Installing this module also brings in every
 * binding from AppModule.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.model.job.base.JobManager;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.model.service.OAuthService;
import com.example.tuattran.keepsecretandroid.model.service.UploadService;
import com.example.tuattran.keepsecretandroid.model.service.base.ServiceGenerator;
import com.quanorel.di.module.AppModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = AppModule.class)
public class CloudModule {

    @Provides @Singleton JobManager provideJobManager() {
        return new JobManager();
    }

    /**
     * This provider has no scope, unlike the ones around it, so every injection of OAuthService
     * runs a new create call.
     */
    @Provides
    OAuthService provideOAuthService(){
        return ServiceGenerator.getDefault().create(OAuthService.class);
    }

    /**
     * Dagger binds by return type, so this supplies KeepSecretService whatever the method is
     * called.
     */
    @Provides @Singleton
    KeepSecretService provideMessagingService(){
        return ServiceGenerator.getDefault().create(KeepSecretService.class);
    }

    @Provides @Singleton
    UploadService provideUploadService(){
        return ServiceGenerator.getDefault().create(UploadService.class);
    }
}
