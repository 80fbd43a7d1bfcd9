/*
 * Supplies AccountViewModel to the graph by delegating to ViewModelModule.provideAccountViewModel
 * on the module it holds, once per get() call, since no instance is stored here.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.AccountViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideAccountViewModelFactory implements Factory<AccountViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideAccountViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public AccountViewModel get() {
    // A null from the provider throws NullPointerException with this message rather than reaching
    // an injection site.
    return Preconditions.checkNotNull(
        module.provideAccountViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideAccountViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideAccountViewModel()}. */
  public static AccountViewModel proxyProvideAccountViewModel(ViewModelModule instance) {
    // Direct call to the module method, skipping the null check that get() performs.
    return instance.provideAccountViewModel();
  }
}
