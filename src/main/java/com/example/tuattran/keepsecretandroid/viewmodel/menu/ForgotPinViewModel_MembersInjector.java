/*
 * Fills the injectable fields of a ForgotPinViewModel from two providers, implementing Dagger's
 * MembersInjector. The navigator goes through the base view model's injector, and the OAuth
 * service is assigned directly. Instances come from the constructor or the create factory, and
 * injectMembers then fills one target object per call.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import com.example.tuattran.keepsecretandroid.model.service.OAuthService;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPinViewModel_MembersInjector implements MembersInjector<ForgotPinViewModel> {
    private final Provider<Navigator> mNavigatorProvider;

    private final Provider<OAuthService> mOAuthServiceProvider;

    public ForgotPinViewModel_MembersInjector(
        Provider<Navigator> mNavigatorProvider,
        Provider<OAuthService> mOAuthServiceProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
        this.mOAuthServiceProvider = mOAuthServiceProvider;
    }

    public static MembersInjector<ForgotPinViewModel> create(
        Provider<Navigator> mNavigatorProvider,
        Provider<OAuthService> mOAuthServiceProvider) {
        return
            new ForgotPinViewModel_MembersInjector(mNavigatorProvider, mOAuthServiceProvider);
    }

    @Override
    public void injectMembers(ForgotPinViewModel instance) {
        // A null target fails fast with a NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The inherited navigator is filled before the field this subclass declares.
        ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
        instance.mOAuthService = mOAuthServiceProvider.get();
    }

    /**
     * Sets only the OAuth service field, for callers that inject fields one at a time.
     */
    public static void injectMOAuthService(
        ForgotPinViewModel instance, Provider<OAuthService> mOAuthServiceProvider) {
        instance.mOAuthService = mOAuthServiceProvider.get();
    }
}
