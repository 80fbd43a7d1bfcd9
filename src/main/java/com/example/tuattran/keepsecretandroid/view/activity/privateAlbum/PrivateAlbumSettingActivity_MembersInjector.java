/*
 * Dagger MembersInjector for PrivateAlbumSettingActivity that fills its mViewModel field from a
 * Provider. The constructor and create only keep the provider. The work happens in injectMembers,
 * which delegates to the injector of the base MVVM activity.
 */
package com.example.tuattran.keepsecretandroid.view.activity.privateAlbum;

import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.PrivateAlbumSettingViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateAlbumSettingActivity_MembersInjector implements MembersInjector<PrivateAlbumSettingActivity> {
    private final Provider<PrivateAlbumSettingViewModel> mViewModelProvider;

    public PrivateAlbumSettingActivity_MembersInjector(Provider<PrivateAlbumSettingViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<PrivateAlbumSettingActivity> create(Provider<PrivateAlbumSettingViewModel> mViewModelProvider) {
        return new PrivateAlbumSettingActivity_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(PrivateAlbumSettingActivity instance) {
        // A null target is rejected with a NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Hands over the provider itself, so the base helper decides when to obtain the view
        // model.
        MVVMActivity_MembersInjector.injectMViewModel(instance, this.mViewModelProvider);
    }
}
