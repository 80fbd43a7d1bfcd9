/*
 * Supplies PrivateAlbumDetailActivity with its view model for Dagger. It holds a Provider of
 * AlbumDetailViewModel and, in injectMembers, passes the activity and that provider to
 * MVVMActivity_MembersInjector.injectMViewModel.
 */
package com.example.tuattran.keepsecretandroid.view.activity.privateAlbum;

import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumDetailViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateAlbumDetailActivity_MembersInjector implements MembersInjector<PrivateAlbumDetailActivity> {

    private final Provider<AlbumDetailViewModel> mViewModelProvider;

    public PrivateAlbumDetailActivity_MembersInjector(Provider<AlbumDetailViewModel> viewModelProvider) {
        mViewModelProvider = viewModelProvider;
    }

    public static MembersInjector<PrivateAlbumDetailActivity> create(
            Provider<AlbumDetailViewModel> viewModelProvider) {
        return new PrivateAlbumDetailActivity_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(PrivateAlbumDetailActivity instance) {
        // A null activity fails at once with NullPointerException, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
    }
}
