/*
 * Exposes SynchronizationViewModel via Factory by passing calls to a stored ViewModelModule. Each
 * get() calls the module's provider method again and checks it for null; the factory keeps no
 * instance, so repeated calls return whatever the provider returns each time.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.authentication.SynchronizationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideSynchronizationViewModelFactory implements Factory<SynchronizationViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideSynchronizationViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public SynchronizationViewModel get() {
    // Null leads to NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSynchronizationViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SynchronizationViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideSynchronizationViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideSynchronizationViewModel()}. */
  public static SynchronizationViewModel proxyProvideSynchronizationViewModel(ViewModelModule instance) {
    // Unchecked: null passes through.
    return instance.provideSynchronizationViewModel();
  }
}
