/*
 * Implements Dagger's MembersInjector for MenuViewModel, which declares no injectable fields. Only
 * the inherited navigator is filled, through the base view model's injector.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuViewModel_MembersInjector implements MembersInjector<MenuViewModel> {
    private final Provider<Navigator> mNavigatorProvider;

    public MenuViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<MenuViewModel> create(Provider<Navigator> mNavigatorProvider) {
        return new MenuViewModel_MembersInjector(mNavigatorProvider);
    }

    @Override
    public void injectMembers(MenuViewModel instance) {
        // A null target throws before the navigator provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    }
}
