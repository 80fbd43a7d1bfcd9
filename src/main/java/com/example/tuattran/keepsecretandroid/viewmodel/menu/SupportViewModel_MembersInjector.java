/*
 * Implements Dagger's MembersInjector for SupportViewModel, which has no injectable fields of its
 * own. Injection only sets the navigator inherited from the base view model.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportViewModel_MembersInjector implements MembersInjector<SupportViewModel> {
    private final Provider<Navigator> mNavigatorProvider;

    public SupportViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<SupportViewModel> create(Provider<Navigator> mNavigatorProvider) {
        return new SupportViewModel_MembersInjector(mNavigatorProvider);
    }

    @Override
    public void injectMembers(SupportViewModel instance) {
        // Rejects a null target with a NullPointerException before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    }
}
