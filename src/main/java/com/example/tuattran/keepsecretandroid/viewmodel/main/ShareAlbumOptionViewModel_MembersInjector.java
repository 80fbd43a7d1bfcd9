package com.example.tuattran.keepsecretandroid.viewmodel.main;

import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ShareAlbumOptionViewModel; the only injected field is the navigator
 * inherited from the base view model, set through that base class's injector.
 */
public final class ShareAlbumOptionViewModel_MembersInjector
        implements MembersInjector<ShareAlbumOptionViewModel> {
    private final Provider<Navigator> mNavigatorProvider;

    public ShareAlbumOptionViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
    }

    public static MembersInjector<ShareAlbumOptionViewModel> create(
            Provider<Navigator> mNavigatorProvider) {
        return new ShareAlbumOptionViewModel_MembersInjector(mNavigatorProvider);
    }

    @Override
    public void injectMembers(ShareAlbumOptionViewModel instance) {
        // Rejects a null target with a clear message before any injection is attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Navigator is the only member injected for this view model.
        ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    }
}
