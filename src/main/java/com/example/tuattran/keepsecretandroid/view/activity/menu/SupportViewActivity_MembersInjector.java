/*
 * Supplies SupportViewActivity with its view model for Dagger: create wraps a Provider of
 * SupportViewModel, and injectMembers passes the activity together with that provider to
 * MVVMActivity_MembersInjector.injectMViewModel.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.SupportViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportViewActivity_MembersInjector
    implements MembersInjector<SupportViewActivity> {
  private final Provider<SupportViewModel> mViewModelProvider;

  public SupportViewActivity_MembersInjector(Provider<SupportViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SupportViewActivity> create(
      Provider<SupportViewModel> mViewModelProvider) {
    return new SupportViewActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SupportViewActivity instance) {
    // Injecting into null fails fast with NullPointerException, so nothing reaches the shared
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.quanorel.view.MVVMActivity_MembersInjector.injectMViewModel(
        instance, mViewModelProvider);
  }
}
