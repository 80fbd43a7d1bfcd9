/*
 * Hands out EmailViewModel objects by calling the held ViewModelModule on each get(). create()
 * wraps a module in a new factory.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.EmailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideEmailViewModelFactory implements Factory<EmailViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideEmailViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public EmailViewModel get() {
    // The module is consulted on every call. A null from it throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideEmailViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EmailViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideEmailViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideEmailViewModel()}. */
  public static EmailViewModel proxyProvideEmailViewModel(ViewModelModule instance) {
    // No null check here, unlike get().
    return instance.provideEmailViewModel();
  }
}
