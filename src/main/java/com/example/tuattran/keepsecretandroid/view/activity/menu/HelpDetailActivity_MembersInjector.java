/*
 * Sets the view-model field of a HelpDetailActivity by delegating to
 * MVVMActivity_MembersInjector.injectMViewModel with the Provider captured at construction. The
 * same provider serves every later injectMembers call.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.HelpDetailViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpDetailActivity_MembersInjector
    implements MembersInjector<HelpDetailActivity> {
  /**
   * Final provider of HelpDetailViewModel, set once in the constructor.
   */
  private final Provider<HelpDetailViewModel> mViewModelProvider;

  public HelpDetailActivity_MembersInjector(Provider<HelpDetailViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<HelpDetailActivity> create(
      Provider<HelpDetailViewModel> mViewModelProvider) {
    return new HelpDetailActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(HelpDetailActivity instance) {
    // Throws NullPointerException for a null activity so no injection is ever attempted on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
