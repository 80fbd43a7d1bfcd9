/*
 * Fills the three injectable fields of a GeneralViewModel, implementing Dagger's MembersInjector.
 * The navigator goes through the base view model's injector, then the remote service and the user
 * repository are assigned directly. The static helpers each set one field, so code that injects
 * fields one at a time can reuse them.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import com.example.tuattran.keepsecretandroid.model.repositories.UserRepository;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralViewModel_MembersInjector implements MembersInjector<GeneralViewModel> {
    private final Provider<Navigator> mNavigatorProvider;

    private final Provider<KeepSecretService> mKeepSecretServiceProvider;

    private final Provider<UserRepository> mUserRepositoryProvider;

    /**
     * Keeps the providers rather than their values, so each injectMembers call asks them afresh.
     */
    public GeneralViewModel_MembersInjector(
        Provider<Navigator> mNavigatorProvider,
        Provider<KeepSecretService> mKeepSecretServiceProvider,
        Provider<UserRepository> mUserRepositoryProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
        this.mKeepSecretServiceProvider = mKeepSecretServiceProvider;
        this.mUserRepositoryProvider = mUserRepositoryProvider;
    }

    public static MembersInjector<GeneralViewModel> create(
        Provider<Navigator> mNavigatorProvider,
        Provider<KeepSecretService> mKeepSecretServiceProvider,
        Provider<UserRepository> mUserRepositoryProvider) {
        return new GeneralViewModel_MembersInjector(
            mNavigatorProvider, mKeepSecretServiceProvider, mUserRepositoryProvider);
    }

    @Override
    public void injectMembers(GeneralViewModel instance) {
        // A null target throws before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class field is filled first, then the two fields this subclass declares, each
        // read from its provider on every call.
        ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
        instance.mKeepSecretService = mKeepSecretServiceProvider.get();
        instance.mUserRepository = mUserRepositoryProvider.get();
    }

    /**
     * Sets only the service field and leaves the other fields untouched.
     */
    public static void injectMKeepSecretService(
        GeneralViewModel instance, Provider<KeepSecretService> mKeepSecretServiceProvider) {
        instance.mKeepSecretService = mKeepSecretServiceProvider.get();
    }

    public static void injectMUserRepository(
        GeneralViewModel instance, Provider<UserRepository> mUserRepositoryProvider) {
        instance.mUserRepository = mUserRepositoryProvider.get();
    }
}
