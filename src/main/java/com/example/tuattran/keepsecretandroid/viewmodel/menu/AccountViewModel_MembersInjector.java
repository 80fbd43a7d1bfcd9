/*
 * Supplies an AccountViewModel with its navigator. create wraps a navigator provider, and
 * injectMembers passes that provider to the base view model's injector. No field declared by
 * AccountViewModel itself is set here.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.menu;

import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AccountViewModel_MembersInjector
    implements dagger.MembersInjector<AccountViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  public AccountViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<AccountViewModel> create(Provider<Navigator> mNavigatorProvider) {
    return new AccountViewModel_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(AccountViewModel instance) {
    // A null target fails fast with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
