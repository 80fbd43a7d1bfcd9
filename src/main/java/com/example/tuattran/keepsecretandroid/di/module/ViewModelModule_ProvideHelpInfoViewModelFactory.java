/*
 * Hands out HelpInfoViewModel objects by calling the held ViewModelModule on each get(). create()
 * wraps a module in a new factory.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.HelpInfoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideHelpInfoViewModelFactory implements Factory<HelpInfoViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideHelpInfoViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public HelpInfoViewModel get() {
    // Each request goes to the module afresh. A null return throws NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideHelpInfoViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpInfoViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideHelpInfoViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideHelpInfoViewModel()}. */
  public static HelpInfoViewModel proxyProvideHelpInfoViewModel(ViewModelModule instance) {
    // Bypasses the null check done in get().
    return instance.provideHelpInfoViewModel();
  }
}
