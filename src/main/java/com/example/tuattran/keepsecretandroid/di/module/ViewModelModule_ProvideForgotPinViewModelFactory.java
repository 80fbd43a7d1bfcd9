/*
 * Yields ForgotPinViewModel objects by calling the ViewModelModule kept from construction on each
 * get(). create() wraps a module in this factory.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.ForgotPinViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideForgotPinViewModelFactory implements Factory<ForgotPinViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideForgotPinViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public ForgotPinViewModel get() {
    // No instance is held here, and every request goes back to the module. A null from it throws
    // NullPointerException with this text.
    return Preconditions.checkNotNull(
        module.provideForgotPinViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgotPinViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideForgotPinViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideForgotPinViewModel()}. */
  public static ForgotPinViewModel proxyProvideForgotPinViewModel(ViewModelModule instance) {
    // Calls the module with no null check.
    return instance.provideForgotPinViewModel();
  }
}
