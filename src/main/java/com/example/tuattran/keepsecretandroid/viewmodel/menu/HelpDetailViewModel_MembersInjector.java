/*
 * Implements Dagger's MembersInjector for HelpDetailViewModel. That class declares no injectable
 * fields, so only the navigator inherited from the base view model is filled.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpDetailViewModel_MembersInjector implements MembersInjector<HelpDetailViewModel> {
    private final Provider<Navigator> mNavigatorProvider;

    public HelpDetailViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<HelpDetailViewModel> create(
        Provider<Navigator> mNavigatorProvider) {
        return new HelpDetailViewModel_MembersInjector(mNavigatorProvider);
    }

    @Override
    public void injectMembers(HelpDetailViewModel instance) {
        // A null target throws a NullPointerException before the navigator provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    }
}
