/*
 * Supplies PrivateCloudActivity with its view model for Dagger: it keeps a provider of
 * PrivateCloudViewModel and, when asked to inject an activity, hands that activity and the
 * provider to MVVMActivity_MembersInjector.injectMViewModel.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.PrivateCloudViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateCloudActivity_MembersInjector implements MembersInjector<PrivateCloudActivity> {
  private final Provider<PrivateCloudViewModel> mViewModelProvider;

  public PrivateCloudActivity_MembersInjector(Provider<PrivateCloudViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<PrivateCloudActivity> create(
      Provider<PrivateCloudViewModel> mViewModelProvider) {
    return new PrivateCloudActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(PrivateCloudActivity instance) {
    // A null activity is rejected with NullPointerException before anything is handed on to the
    // shared injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.quanorel.view.MVVMActivity_MembersInjector.injectMViewModel(
        instance, mViewModelProvider);
  }
}
