/*
 * Dagger MembersInjector for TrashActivity that sets its mViewModel field from a stored Provider.
 * The constructor and create only keep the provider. injectMembers does the work through the base
 * MVVM activity's injector.
 */
package com.example.tuattran.keepsecretandroid.view.activity.privateAlbum;

import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.TrashViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrashActivity_MembersInjector implements MembersInjector<TrashActivity> {
    private final Provider<TrashViewModel> mViewModelProvider;

    public TrashActivity_MembersInjector(Provider<TrashViewModel> mViewModelProvider) {
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<TrashActivity> create(Provider<TrashViewModel> mViewModelProvider) {
        return new TrashActivity_MembersInjector(mViewModelProvider);
    }

    @Override
    public void injectMembers(TrashActivity instance) {
        // Rejects a null target with a NullPointerException before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Passes the provider rather than a view model, leaving it to the base helper to obtain
        // the instance.
        MVVMActivity_MembersInjector.injectMViewModel(instance, this.mViewModelProvider);
    }
}
