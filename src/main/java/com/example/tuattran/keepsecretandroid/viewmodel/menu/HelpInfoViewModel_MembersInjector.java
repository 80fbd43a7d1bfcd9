/*
 * Implements Dagger's MembersInjector for HelpInfoViewModel. That class has no injectable fields
 * of its own, so injection amounts to setting the inherited navigator from its provider.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpInfoViewModel_MembersInjector implements MembersInjector<HelpInfoViewModel> {
    private final Provider<Navigator> mNavigatorProvider;

    public HelpInfoViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<HelpInfoViewModel> create(
        Provider<Navigator> mNavigatorProvider) {
        return new HelpInfoViewModel_MembersInjector(mNavigatorProvider);
    }

    @Override
    public void injectMembers(HelpInfoViewModel instance) {
        // Rejects a null target with a NullPointerException before touching the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    }
}
