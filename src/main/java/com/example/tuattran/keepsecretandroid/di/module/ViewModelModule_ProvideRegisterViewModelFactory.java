/*
 * Lets RegisterViewModel be requested through Factory. create() and the constructor keep the given
 * module, and get() calls its provider method each time it is invoked, with no caching.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.authentication.RegisterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideRegisterViewModelFactory implements Factory<RegisterViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideRegisterViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public RegisterViewModel get() {
    // Rejects a null result with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideRegisterViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideRegisterViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideRegisterViewModel()}. */
  public static RegisterViewModel proxyProvideRegisterViewModel(ViewModelModule instance) {
    // Same call as get() but without the null check.
    return instance.provideRegisterViewModel();
  }
}
