/*
 * Gives a CompletionLoginActivity its view model from a Provider. The constructor or create stores
 * the provider. injectMembers rejects a null activity, then hands the activity and the provider to
 * MVVMActivity_MembersInjector.injectMViewModel.
 */
package com.example.tuattran.keepsecretandroid.view.activity.authentication;

import com.example.tuattran.keepsecretandroid.viewmodel.authentication.CompletionLoginViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompletionLoginActivity_MembersInjector implements MembersInjector<CompletionLoginActivity> {
  /**
   * Kept as a Provider and passed on whole, so this class never calls get itself.
   */
  private final Provider<CompletionLoginViewModel> mViewModelProvider;

  public CompletionLoginActivity_MembersInjector(
      Provider<CompletionLoginViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<CompletionLoginActivity> create(
      Provider<CompletionLoginViewModel> mViewModelProvider) {
    return new CompletionLoginActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(CompletionLoginActivity instance) {
    // A null target fails fast with a NullPointerException instead of reaching the shared
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
