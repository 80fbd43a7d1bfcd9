/*
 * Fills a HelpInfoActivity's view-model field through
 * MVVMActivity_MembersInjector.injectMViewModel, using the Provider handed in at construction.
 * That single provider is reused on each injectMembers call.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.HelpInfoViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpInfoActivity_MembersInjector
    implements MembersInjector<HelpInfoActivity> {
  /**
   * Source of HelpInfoViewModel instances; cannot be replaced after construction.
   */
  private final Provider<HelpInfoViewModel> mViewModelProvider;

  public HelpInfoActivity_MembersInjector(Provider<HelpInfoViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<HelpInfoActivity> create(
      Provider<HelpInfoViewModel> mViewModelProvider) {
    return new HelpInfoActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(HelpInfoActivity instance) {
    // A null target stops here with a NullPointerException, before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
