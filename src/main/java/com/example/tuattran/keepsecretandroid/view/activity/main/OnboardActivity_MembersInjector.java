/*
 * Injects OnboardActivity for dagger by holding a Provider of KeepSecretViewModel. injectMembers
 * forwards the activity and that provider to MVVMActivity_MembersInjector.injectMViewModel. The
 * static create method returns the same object the constructor would. A null activity is refused
 * with a NullPointerException.
 */
package com.example.tuattran.keepsecretandroid.view.activity.main;

import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardActivity_MembersInjector
    implements MembersInjector<OnboardActivity> {
  private final Provider<KeepSecretViewModel> mViewModelProvider;

  public OnboardActivity_MembersInjector(Provider<KeepSecretViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<OnboardActivity> create(
      Provider<KeepSecretViewModel> mViewModelProvider) {
    return new OnboardActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(OnboardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
