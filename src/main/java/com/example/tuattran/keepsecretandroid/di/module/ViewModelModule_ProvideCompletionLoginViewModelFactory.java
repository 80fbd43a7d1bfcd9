/*
 * Supplies CompletionLoginViewModel objects by delegating every get() to the ViewModelModule
 * stored at construction. create() is only a static path to the constructor.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.authentication.CompletionLoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideCompletionLoginViewModelFactory implements Factory<CompletionLoginViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideCompletionLoginViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public CompletionLoginViewModel get() {
    // This factory caches nothing, so each request calls the module again. A null return throws
    // NullPointerException with the message below, instead of handing null on.
    return Preconditions.checkNotNull(
        module.provideCompletionLoginViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompletionLoginViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideCompletionLoginViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideCompletionLoginViewModel()}. */
  public static CompletionLoginViewModel proxyProvideCompletionLoginViewModel(ViewModelModule instance) {
    // Calls the module directly and skips get()'s null check.
    return instance.provideCompletionLoginViewModel();
  }
}
