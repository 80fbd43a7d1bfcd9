/*
 * Supplies a LoginActivity's view model. The Provider given to create or the constructor is passed
 * by injectMembers to MVVMActivity_MembersInjector.injectMViewModel after a null check.
 */
package com.example.tuattran.keepsecretandroid.view.activity.authentication;

import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LoginViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * This class never calls get on the Provider. It only forwards it.
   */
  private final Provider<LoginViewModel> mViewModelProvider;

  public LoginActivity_MembersInjector(Provider<LoginViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginViewModel> mViewModelProvider) {
    return new LoginActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity is rejected with a NullPointerException before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
