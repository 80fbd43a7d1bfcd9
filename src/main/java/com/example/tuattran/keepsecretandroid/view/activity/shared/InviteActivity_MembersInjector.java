/*
 * Holds one Provider of InviteViewModel. For each InviteActivity given to injectMembers, it passes
 * that provider along with the activity to MVVMActivity_MembersInjector.injectMViewModel.
 */
package com.example.tuattran.keepsecretandroid.view.activity.shared;

import com.example.tuattran.keepsecretandroid.viewmodel.shared.InviteViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<InviteViewModel> mViewModelProvider;

  public InviteActivity_MembersInjector(Provider<InviteViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<InviteActivity> create(
      Provider<InviteViewModel> mViewModelProvider) {
    return new InviteActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    // A null activity fails at once with a NullPointerException instead of reaching the helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
