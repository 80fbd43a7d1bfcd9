/*
 * Supplies SupportViewModel through the Factory interface. The ViewModelModule passed in is stored
 * once; get() forwards every call to its provider method and caches nothing.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.SupportViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideSupportViewModelFactory implements Factory<SupportViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideSupportViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public SupportViewModel get() {
    // Throws NullPointerException with this message rather than returning null.
    return Preconditions.checkNotNull(
        module.provideSupportViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SupportViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideSupportViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideSupportViewModel()}. */
  public static SupportViewModel proxyProvideSupportViewModel(ViewModelModule instance) {
    // Same provider call, without the null check, using the module passed as an argument.
    return instance.provideSupportViewModel();
  }
}
