/*
 * Produces FakePinViewModel objects by forwarding each get() to the ViewModelModule given at
 * construction. create() wraps that module.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.FakePinViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideFakePinViewModelFactory implements Factory<FakePinViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideFakePinViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public FakePinViewModel get() {
    // Nothing is cached, and each call asks the module again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFakePinViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FakePinViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideFakePinViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideFakePinViewModel()}. */
  public static FakePinViewModel proxyProvideFakePinViewModel(ViewModelModule instance) {
    // Direct module call without the null check.
    return instance.provideFakePinViewModel();
  }
}
