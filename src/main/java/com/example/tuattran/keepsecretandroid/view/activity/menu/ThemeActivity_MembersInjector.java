/*
 * Supplies ThemeActivity with a ThemeViewModel for Dagger by holding a provider and, on
 * injectMembers, handing the activity and that provider to
 * MVVMActivity_MembersInjector.injectMViewModel.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.ThemeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeActivity_MembersInjector implements MembersInjector<ThemeActivity> {
  private final Provider<ThemeViewModel> mViewModelProvider;

  public ThemeActivity_MembersInjector(Provider<ThemeViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<ThemeActivity> create(
      Provider<ThemeViewModel> mViewModelProvider) {
    return new ThemeActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(ThemeActivity instance) {
    // A null activity throws NullPointerException at once instead of reaching the shared injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.quanorel.view.MVVMActivity_MembersInjector.injectMViewModel(
        instance, mViewModelProvider);
  }
}
