/*
 * Implements Dagger's MembersInjector for PrivateCloudViewModel. That class declares no injectable
 * fields, so the only work is setting the inherited navigator from its provider.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateCloudViewModel_MembersInjector implements MembersInjector<PrivateCloudViewModel> {
    private final Provider<Navigator> mNavigatorProvider;

    public PrivateCloudViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<PrivateCloudViewModel> create(
        Provider<Navigator> mNavigatorProvider) {
        return new PrivateCloudViewModel_MembersInjector(mNavigatorProvider);
    }

    @Override
    public void injectMembers(PrivateCloudViewModel instance) {
        // A null target fails with a NullPointerException before the navigator provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    }
}
