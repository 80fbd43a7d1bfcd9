/*
 * Dagger members injector that sets a ViewModel's navigator field from a Provider. injectMembers
 * throws NullPointerException for a null instance and calls get() on every injection.
 */
package com.quanorel.viewmodel;

import com.quanorel.view.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewModel_MembersInjector implements MembersInjector<ViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  public ViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<ViewModel> create(Provider<Navigator> mNavigatorProvider) {
    return new ViewModel_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(ViewModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether view models share one Navigator depends on the provider's scope.
    instance.mNavigator = mNavigatorProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers, but without the null check.
   */
  public static void injectMNavigator(ViewModel instance, Provider<Navigator> mNavigatorProvider) {
    instance.mNavigator = mNavigatorProvider.get();
  }
}
