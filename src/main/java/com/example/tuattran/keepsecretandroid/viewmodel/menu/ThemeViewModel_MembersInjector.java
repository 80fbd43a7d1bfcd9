/*
 * Implements Dagger's MembersInjector for ThemeViewModel. That class declares no injectable
 * fields, so injection only sets the inherited navigator from its provider.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeViewModel_MembersInjector implements MembersInjector<ThemeViewModel> {
    private final Provider<Navigator> mNavigatorProvider;

    public ThemeViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<ThemeViewModel> create(Provider<Navigator> mNavigatorProvider) {
        return new ThemeViewModel_MembersInjector(mNavigatorProvider);
    }

    @Override
    public void injectMembers(ThemeViewModel instance) {
        // A null target throws a NullPointerException before the navigator provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    }
}
