/*
 * Supplies HelpDetailViewModel objects by delegating each get() to the ViewModelModule stored at
 * construction. create() is a static shortcut to the constructor.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.HelpDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideHelpDetailViewModelFactory implements Factory<HelpDetailViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideHelpDetailViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public HelpDetailViewModel get() {
    // Nothing is cached, so every call reaches the module. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHelpDetailViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpDetailViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideHelpDetailViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideHelpDetailViewModel()}. */
  public static HelpDetailViewModel proxyProvideHelpDetailViewModel(ViewModelModule instance) {
    // Direct module call, without get()'s null check.
    return instance.provideHelpDetailViewModel();
  }
}
