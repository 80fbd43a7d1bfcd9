/*
 * Injects a MenuActivity's view-model field by forwarding the stored Provider to
 * MVVMActivity_MembersInjector.injectMViewModel. The provider is fixed at construction and used on
 * every injectMembers call.
 */
package com.example.tuattran.keepsecretandroid.view.activity.menu;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel;
import com.quanorel.view.MVVMActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuActivity_MembersInjector
    implements MembersInjector<MenuActivity> {
  /**
   * Final MenuViewModel provider shared by all injections this object performs.
   */
  private final Provider<MenuViewModel> mViewModelProvider;

  public MenuActivity_MembersInjector(Provider<MenuViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<MenuActivity> create(
      Provider<MenuViewModel> mViewModelProvider) {
    return new MenuActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(MenuActivity instance) {
    // Null activities are rejected with a NullPointerException before the delegate runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MVVMActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider);
  }
}
