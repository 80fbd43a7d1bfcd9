/*
 * Lets MenuViewModel be obtained through Factory by holding one ViewModelModule, set at
 * construction, and passing each get() to its provider method; no instance is kept here.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.MenuViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideMenuViewModelFactory implements Factory<MenuViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideMenuViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public MenuViewModel get() {
    // Null is rejected: Preconditions throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMenuViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MenuViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideMenuViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideMenuViewModel()}. */
  public static MenuViewModel proxyProvideMenuViewModel(ViewModelModule instance) {
    // Unlike get(), this skips the null check.
    return instance.provideMenuViewModel();
  }
}
