/*
 * Supplies LoginViewModel objects by delegating each get() to the stored ViewModelModule. create()
 * is a static route to the constructor.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.authentication.LoginViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideLoginViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public LoginViewModel get() {
    // Nothing is cached, so each call reaches the module. A null result raises
    // NullPointerException with this text.
    return Preconditions.checkNotNull(
        module.provideLoginViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideLoginViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideLoginViewModel()}. */
  public static LoginViewModel proxyProvideLoginViewModel(ViewModelModule instance) {
    // Skips the null check that get() applies.
    return instance.provideLoginViewModel();
  }
}
