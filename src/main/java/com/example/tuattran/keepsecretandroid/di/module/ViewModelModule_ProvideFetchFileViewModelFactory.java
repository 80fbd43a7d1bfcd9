/*
 * Supplies FetchFileViewModel objects by delegating each get() to the stored ViewModelModule.
 * create() is a static route to the constructor.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.main.FetchFileViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideFetchFileViewModelFactory implements Factory<FetchFileViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideFetchFileViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public FetchFileViewModel get() {
    // Each call reaches the module, so whether instances repeat depends on it. A null return
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFetchFileViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FetchFileViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideFetchFileViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideFetchFileViewModel()}. */
  public static FetchFileViewModel proxyProvideFetchFileViewModel(ViewModelModule instance) {
    // Skips the null check that get() performs.
    return instance.provideFetchFileViewModel();
  }
}
