/*
 * Provides GeneralViewModel objects by forwarding every get() to the held ViewModelModule.
 * create() just builds the factory.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.GeneralViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideGeneralViewModelFactory implements Factory<GeneralViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideGeneralViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public GeneralViewModel get() {
    // The module is asked on each call. If it returns null, this throws NullPointerException with
    // the message shown.
    return Preconditions.checkNotNull(
        module.provideGeneralViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeneralViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideGeneralViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideGeneralViewModel()}. */
  public static GeneralViewModel proxyProvideGeneralViewModel(ViewModelModule instance) {
    // Returns the module's result unchecked.
    return instance.provideGeneralViewModel();
  }
}
