/*
 * Dagger members injector for MoreOptionViewModel: create wraps a Navigator provider, and
 * injectMembers later hands that provider to ViewModel_MembersInjector.injectMNavigator, which
 * sets the navigator on the given instance.
 */
package com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum;

import com.quanorel.view.Navigator;
import com.quanorel.viewmodel.ViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreOptionViewModel_MembersInjector implements MembersInjector<MoreOptionViewModel> {
  private final Provider<Navigator> mNavigatorProvider;

  public MoreOptionViewModel_MembersInjector(Provider<Navigator> mNavigatorProvider) {  
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<MoreOptionViewModel> create(Provider<Navigator> mNavigatorProvider) {  
      return new MoreOptionViewModel_MembersInjector(mNavigatorProvider);
  }

  @Override
  public void injectMembers(MoreOptionViewModel instance) {  
    // Rejecting null up front gives a clear message instead of a failure inside the delegated
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ViewModel_MembersInjector.injectMNavigator(instance, mNavigatorProvider);
  }
}
