/*
 * Fills the view-model field of a ForgotPinActivity from a Provider given at construction, handing
 * the actual field write to MVVMActivity_MembersInjector.injectMViewModel. One injector reuses the
 * same provider for every injectMembers call, so each call asks that provider for the view model.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.ForgotPinViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPinActivity_MembersInjector
    implements MembersInjector<ForgotPinActivity> {
  /**
   * Source of ForgotPinViewModel instances; final, so it is fixed once the injector is built.
   */
  private final Provider<ForgotPinViewModel> mViewModelProvider;

  public ForgotPinActivity_MembersInjector(Provider<ForgotPinViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<ForgotPinActivity> create(
      Provider<ForgotPinViewModel> mViewModelProvider) {
    return new ForgotPinActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(ForgotPinActivity instance) {
    // A null target fails fast with a NullPointerException before the provider is ever consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
