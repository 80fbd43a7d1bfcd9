/*
 * Dagger members injector for SplashViewModel, which has no injected fields of its own.
 * injectMembers throws a NullPointerException on a null instance and otherwise only hands the
 * navigator provider to ViewModel_MembersInjector.injectMNavigator. create is a static alias for
 * the constructor.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.authentication;

import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  public SplashViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<SplashViewModel> create(Provider<Navigator> mNavigatorProvider) {
    return new SplashViewModel_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
