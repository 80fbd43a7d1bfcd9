/*
 * Provides LockViewModel objects by forwarding each get() to the ViewModelModule given at
 * construction. create() wraps a module.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LockViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideLockViewModelFactory implements Factory<LockViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideLockViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public LockViewModel get() {
    // The module is called on every request. A null return throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideLockViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LockViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideLockViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideLockViewModel()}. */
  public static LockViewModel proxyProvideLockViewModel(ViewModelModule instance) {
    // Direct module call that skips the null check.
    return instance.provideLockViewModel();
  }
}
