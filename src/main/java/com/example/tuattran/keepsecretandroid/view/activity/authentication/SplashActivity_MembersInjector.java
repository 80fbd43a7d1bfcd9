/*
 * Supplies a SplashActivity's view model. injectMembers checks the activity for null, then passes
 * it and the stored Provider to MVVMActivity_MembersInjector.injectMViewModel.
 */
package com.example.tuattran.keepsecretandroid.view.activity.authentication;

import com.example.tuattran.keepsecretandroid.viewmodel.authentication.SplashViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Held only to be forwarded. No value is taken from it in this class.
   */
  private final Provider<SplashViewModel> mViewModelProvider;

  public SplashActivity_MembersInjector(Provider<SplashViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashViewModel> mViewModelProvider) {
    return new SplashActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity ends in a NullPointerException with a fixed message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
