/*
 * Dagger members injector for MainViewModel. MainViewModel declares no injected fields of its own,
 * so injection consists only of passing the navigator provider to ViewModel_MembersInjector.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.base;

import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  public MainViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<Navigator> mNavigatorProvider) {
    return new MainViewModel_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // A null instance throws NullPointerException with a fixed message instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
