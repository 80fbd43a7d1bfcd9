/*
 * Serves ThemeViewModel through Factory by calling the stored module's provider on each get(),
 * keeping no result of its own; create() is a static alternative to the constructor.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.ThemeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideThemeViewModelFactory implements Factory<ThemeViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideThemeViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public ThemeViewModel get() {
    // A null from the provider throws NullPointerException with this text.
    return Preconditions.checkNotNull(
        module.provideThemeViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThemeViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideThemeViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideThemeViewModel()}. */
  public static ThemeViewModel proxyProvideThemeViewModel(ViewModelModule instance) {
    // Calls the provider on the given module with no null check.
    return instance.provideThemeViewModel();
  }
}
