/*
 * Sets a GeneralActivity's view-model field by passing the stored Provider to
 * MVVMActivity_MembersInjector.injectMViewModel. The provider is captured once at construction and
 * reused for each injectMembers call.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.GeneralViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralActivity_MembersInjector
    implements MembersInjector<GeneralActivity> {
  /**
   * Fixed source of GeneralViewModel instances for this injector.
   */
  private final Provider<GeneralViewModel> mViewModelProvider;

  public GeneralActivity_MembersInjector(Provider<GeneralViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<GeneralActivity> create(
      Provider<GeneralViewModel> mViewModelProvider) {
    return new GeneralActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(GeneralActivity instance) {
    // A null activity is refused with a NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
