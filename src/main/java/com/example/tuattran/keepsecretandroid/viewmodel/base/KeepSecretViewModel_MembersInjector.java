/*
 * Dagger members injector for KeepSecretViewModel. It holds a navigator provider and, on
 * injectMembers, passes that provider to ViewModel_MembersInjector.injectMNavigator for the given
 * instance.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.base;

import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeepSecretViewModel_MembersInjector implements MembersInjector<KeepSecretViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  public KeepSecretViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<KeepSecretViewModel> create(Provider<Navigator> mNavigatorProvider) {
    return new KeepSecretViewModel_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(KeepSecretViewModel instance) {
    // Rejects a null instance before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
