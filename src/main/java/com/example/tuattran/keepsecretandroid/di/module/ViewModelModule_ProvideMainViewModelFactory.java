/*
 * Adapts a ViewModelModule to Factory<MainViewModel>: create() wraps the module and every get()
 * calls its provider method afresh, caching nothing.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.base.MainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideMainViewModelFactory implements Factory<MainViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideMainViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public MainViewModel get() {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideMainViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideMainViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideMainViewModel()}. */
  public static MainViewModel proxyProvideMainViewModel(ViewModelModule instance) {
    // Direct call without the null check, so a null result is returned as is.
    return instance.provideMainViewModel();
  }
}
