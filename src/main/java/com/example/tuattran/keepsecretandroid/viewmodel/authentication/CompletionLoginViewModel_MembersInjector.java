/*
 * Fills a CompletionLoginViewModel's injected fields from Dagger providers. injectMembers first
 * sets the Navigator through the shared view-model injector, then pulls each of the four services
 * and repositories from its Provider at that moment, so the binding's scope decides whether
 * instances are shared. The static inject methods set one field each.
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

public final class CompletionLoginViewModel_MembersInjector implements MembersInjector<CompletionLoginViewModel> {
  /**
   * Not assigned by this class; it is handed to the shared view-model injector.
   */
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OAuthService> mOAuthServiceProvider;

  private final Provider<KeepSecretService> mKeepSecretServiceProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<SubscriptionProductRepository> mSubscriptionRepositoryProvider;

  public CompletionLoginViewModel_MembersInjector(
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
   * Static factory equal to calling the constructor, with the arguments in the same order.
   */
  public static MembersInjector<CompletionLoginViewModel> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<OAuthService> mOAuthServiceProvider,
      Provider<KeepSecretService> mKeepSecretServiceProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<SubscriptionProductRepository> mSubscriptionRepositoryProvider) {
    return new CompletionLoginViewModel_MembersInjector(mNavigatorProvider, mOAuthServiceProvider, mKeepSecretServiceProvider, mUserRepositoryProvider, mSubscriptionRepositoryProvider);
  }

  @Override
  public void injectMembers(CompletionLoginViewModel instance) {
    // A null instance fails here with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Navigator is set first, then the four fields of this class.
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    // get() is called on every injectMembers call, not once at construction.
    instance.mOAuthService = mOAuthServiceProvider.get();
    instance.mKeepSecretService = mKeepSecretServiceProvider.get();
    instance.mUserRepository = mUserRepositoryProvider.get();
    instance.mSubscriptionRepository = mSubscriptionRepositoryProvider.get();
  }

  /**
   * Sets only mOAuthService with a single get(); the other fields are left as they were.
   */
  public static void injectMOAuthService(CompletionLoginViewModel instance,
      Provider<OAuthService> mOAuthServiceProvider) {
    instance.mOAuthService = mOAuthServiceProvider.get();
  }

  public static void injectMKeepSecretService(CompletionLoginViewModel instance,
      Provider<KeepSecretService> mKeepSecretServiceProvider) {
    instance.mKeepSecretService = mKeepSecretServiceProvider.get();
  }

  public static void injectMUserRepository(CompletionLoginViewModel instance,
      Provider<UserRepository> mUserRepositoryProvider) {
    instance.mUserRepository = mUserRepositoryProvider.get();
  }

  public static void injectMSubscriptionRepository(CompletionLoginViewModel instance,
      Provider<SubscriptionProductRepository> mSubscriptionRepositoryProvider) {
    instance.mSubscriptionRepository = mSubscriptionRepositoryProvider.get();
  }
}
