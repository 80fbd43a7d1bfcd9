/*
 * Supplies an EmailViewModel with its navigator and its three service fields. The constructor and
 * create keep four providers. injectMembers first passes the navigator provider to the base view
 * model's injector, then pulls one instance from each remaining provider into the matching field.
 * The static inject methods each set a single field from a given provider without needing an
 * injector instance.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import com.example.tuattran.keepsecretandroid.model.repositories.UserRepository;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.model.service.OAuthService;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class EmailViewModel_MembersInjector
    implements dagger.MembersInjector<EmailViewModel> {
  private final Provider<Navigator> mNavigatorProvider;
  private final Provider<UserRepository> mUserRepositoryProvider;
  private final Provider<KeepSecretService> mKeepSecretServiceProvider;
  private final Provider<OAuthService> mOAuthServiceProvider;

  public EmailViewModel_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<KeepSecretService> mKeepSecretServiceProvider,
      Provider<OAuthService> mOAuthServiceProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mKeepSecretServiceProvider = mKeepSecretServiceProvider;
    this.mOAuthServiceProvider = mOAuthServiceProvider;
  }

  public static MembersInjector<EmailViewModel> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<KeepSecretService> mKeepSecretServiceProvider,
      Provider<OAuthService> mOAuthServiceProvider) {
    return new EmailViewModel_MembersInjector(
        mNavigatorProvider, mUserRepositoryProvider, mKeepSecretServiceProvider, mOAuthServiceProvider);
  }

  @Override
  public void injectMembers(EmailViewModel instance) {
    // A null target fails fast with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited navigator is injected before the fields declared by EmailViewModel.
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // Each get call asks its provider for the instance; whether it is shared or new depends on
    // that provider's binding.
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mKeepSecretService = mKeepSecretServiceProvider.get();
    instance.mOAuthService = mOAuthServiceProvider.get();
  }

  /**
   * Sets only the repository field, leaving the navigator and both services untouched.
   */
  public static void injectMUserRepository(
      EmailViewModel instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMKeepSecretService(
      EmailViewModel instance, Provider<KeepSecretService> mKeepSecretServiceProvider) {
    instance.mKeepSecretService = mKeepSecretServiceProvider.get();
  }

  public static void injectMOAuthService(
      EmailViewModel instance, Provider<OAuthService> mOAuthServiceProvider) {
    instance.mOAuthService = mOAuthServiceProvider.get();
  }
}
