/*
 * Dagger members injector that fills LoginViewModel's injected fields from the five providers
 * passed to its constructor or to create. injectMembers rejects a null instance with a
 * NullPointerException, hands the navigator provider on to
 * ViewModel_MembersInjector.injectMNavigator, then calls get() once on each other provider and
 * assigns the result straight to the package-private field. Each static injectM… method sets one
 * field the same way, for callers that inject fields one at a time.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.authentication;

import com.example.tuattran.keepsecretandroid.model.repositories.SubscriptionProductRepository;
import com.example.tuattran.keepsecretandroid.model.repositories.UserRepository;
import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;
import com.example.tuattran.keepsecretandroid.model.service.OAuthService;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  /**
   * The navigator is the only dependency passed on as a Provider rather than resolved here;
   * ViewModel_MembersInjector decides how it is resolved.
   */
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OAuthService> mOAuthServiceProvider;

  private final Provider<KeepSecretService> mKeepSecretServiceProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<SubscriptionProductRepository> mSubscriptionRepositoryProvider;

  public LoginViewModel_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<OAuthService> mOAuthServiceProvider,
      Provider<KeepSecretService> mKeepSecretServiceProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<SubscriptionProductRepository> mSubscriptionRepositoryProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mOAuthServiceProvider = mOAuthServiceProvider;
    this.mKeepSecretServiceProvider = mKeepSecretServiceProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mSubscriptionRepositoryProvider = mSubscriptionRepositoryProvider;
  }

  /**
   * Static form of the constructor; the providers are stored but not called, so nothing is
   * resolved until injection.
   */
  public static MembersInjector<LoginViewModel> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<OAuthService> mOAuthServiceProvider,
      Provider<KeepSecretService> mKeepSecretServiceProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<SubscriptionProductRepository> mSubscriptionRepositoryProvider) {
    return new LoginViewModel_MembersInjector(
        mNavigatorProvider,
        mOAuthServiceProvider,
        mKeepSecretServiceProvider,
        mUserRepositoryProvider,
        mSubscriptionRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class navigator is set before this class's own fields. Each injection calls get()
    // again, so whether instances are shared depends on the providers.
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mOAuthService = mOAuthServiceProvider.get();
    instance.mKeepSecretService = mKeepSecretServiceProvider.get();
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mSubscriptionRepository = mSubscriptionRepositoryProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but without the explicit null check, so a null
   * instance fails with a NullPointerException at the field access.
   */
  public static void injectMOAuthService(
      LoginViewModel instance, Provider<OAuthService> mOAuthServiceProvider) {
    instance.mOAuthService = mOAuthServiceProvider.get();
  }

  public static void injectMKeepSecretService(
      LoginViewModel instance, Provider<KeepSecretService> mKeepSecretServiceProvider) {
    instance.mKeepSecretService = mKeepSecretServiceProvider.get();
  }

  public static void injectMUserRepository(
      LoginViewModel instance, Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMSubscriptionRepository(
      LoginViewModel instance,
      Provider<SubscriptionProductRepository> mSubscriptionRepositoryProvider) {
    instance.mSubscriptionRepository = mSubscriptionRepositoryProvider.get();
  }
}
