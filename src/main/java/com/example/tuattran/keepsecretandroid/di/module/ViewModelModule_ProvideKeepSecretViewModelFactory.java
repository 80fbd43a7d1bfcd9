/*
 * Yields KeepSecretViewModel objects by calling the held ViewModelModule on each get(). create()
 * builds this factory around a module.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.base.KeepSecretViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideKeepSecretViewModelFactory implements Factory<KeepSecretViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideKeepSecretViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public KeepSecretViewModel get() {
    // Nothing is stored here, and each request asks the module again. A null from the module
    // throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideKeepSecretViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeepSecretViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideKeepSecretViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideKeepSecretViewModel()}. */
  public static KeepSecretViewModel proxyProvideKeepSecretViewModel(ViewModelModule instance) {
    // Returns the module's value with no null check.
    return instance.provideKeepSecretViewModel();
  }
}
