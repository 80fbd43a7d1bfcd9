/*
 * Supplies the MenuViewModel to a PlanActivity by taking one from the held provider and handing it
 * to the base activity's injector, which sets mViewModel.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanActivity_MembersInjector implements MembersInjector<PlanActivity> {
  private final Provider<MenuViewModel> mViewModelProvider;

  public PlanActivity_MembersInjector(Provider<MenuViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<PlanActivity> create(
      Provider<MenuViewModel> mViewModelProvider) {
    return new PlanActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(PlanActivity instance) {
    // A null target fails at once with a NullPointerException, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
