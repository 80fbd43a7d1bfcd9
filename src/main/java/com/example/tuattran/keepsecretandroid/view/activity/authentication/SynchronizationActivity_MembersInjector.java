/*
 * Supplies a SynchronizationActivity's view model. The Provider from create or the constructor is
 * handed by injectMembers to MVVMActivity_MembersInjector.injectMViewModel after the activity
 * passes a null check.
 */
package com.example.tuattran.keepsecretandroid.view.activity.authentication;

import com.example.tuattran.keepsecretandroid.viewmodel.authentication.SynchronizationViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SynchronizationActivity_MembersInjector implements MembersInjector<SynchronizationActivity> {
  /**
   * Passed on unchanged, so any scoping of the view model depends on how this Provider was built.
   */
  private final Provider<SynchronizationViewModel> mViewModelProvider;

  public SynchronizationActivity_MembersInjector(Provider<SynchronizationViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SynchronizationActivity> create(
      Provider<SynchronizationViewModel> mViewModelProvider) {
    return new SynchronizationActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SynchronizationActivity instance) {
    // Rejects a null target before delegating, so the shared injector never sees null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
