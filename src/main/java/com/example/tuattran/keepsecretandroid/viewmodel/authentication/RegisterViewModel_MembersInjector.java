/*
 * Dagger members injector for RegisterViewModel. injectMembers throws a NullPointerException on a
 * null instance, passes the navigator provider to ViewModel_MembersInjector.injectMNavigator, and
 * assigns mOAuthService from one get() call. create is the static form of the constructor, and
 * injectMOAuthService sets that one field alone.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.authentication;

import com.example.tuattran.keepsecretandroid.model.service.OAuthService;
import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterViewModel_MembersInjector implements MembersInjector<RegisterViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OAuthService> mOAuthServiceProvider;

  public RegisterViewModel_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<OAuthService> mOAuthServiceProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mOAuthServiceProvider = mOAuthServiceProvider;
  }

  public static MembersInjector<RegisterViewModel> create(
      Provider<Navigator> mNavigatorProvider, Provider<OAuthService> mOAuthServiceProvider) {
    return new RegisterViewModel_MembersInjector(mNavigatorProvider, mOAuthServiceProvider);
  }

  @Override
  public void injectMembers(RegisterViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's navigator is set before this class's own field.
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
    instance.mOAuthService = mOAuthServiceProvider.get();
  }

  public static void injectMOAuthService(
      RegisterViewModel instance, Provider<OAuthService> mOAuthServiceProvider) {
    instance.mOAuthService = mOAuthServiceProvider.get();
  }
}
