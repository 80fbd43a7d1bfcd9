/*
 * Gives a LockActivity its view model. The stored Provider is handed on by injectMembers to
 * MVVMActivity_MembersInjector.injectMViewModel once the activity has been checked for null.
 */
package com.example.tuattran.keepsecretandroid.view.activity.authentication;

import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LockViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockActivity_MembersInjector implements MembersInjector<LockActivity> {
  /**
   * Passed unchanged to the shared injector. This class never calls get itself.
   */
  private final Provider<LockViewModel> mViewModelProvider;

  public LockActivity_MembersInjector(Provider<LockViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<LockActivity> create(Provider<LockViewModel> mViewModelProvider) {
    return new LockActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(LockActivity instance) {
    // Injecting into null throws a NullPointerException at once.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
