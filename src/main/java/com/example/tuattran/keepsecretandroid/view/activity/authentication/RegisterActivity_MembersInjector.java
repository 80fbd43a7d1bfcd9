/*
 * Gives a RegisterActivity its view model. The stored Provider goes to
 * MVVMActivity_MembersInjector.injectMViewModel from injectMembers, which first refuses a null
 * activity.
 */
package com.example.tuattran.keepsecretandroid.view.activity.authentication;

import com.example.tuattran.keepsecretandroid.viewmodel.authentication.RegisterViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  /**
   * Forwarded as is. This class never asks it for a value.
   */
  private final Provider<RegisterViewModel> mViewModelProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterViewModel> mViewModelProvider) {
    return new RegisterActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Fails fast on null rather than passing a null activity on to the shared injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
