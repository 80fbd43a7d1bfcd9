/*
 * Turns the module's SplashViewModel provider into a Factory that calls it anew on each get(),
 * keeping only the module it was given.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.authentication.SplashViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideSplashViewModelFactory implements Factory<SplashViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideSplashViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public SplashViewModel get() {
    // Null is not let through: checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSplashViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideSplashViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideSplashViewModel()}. */
  public static SplashViewModel proxyProvideSplashViewModel(ViewModelModule instance) {
    // Unchecked form of get(); a null from the provider is returned.
    return instance.provideSplashViewModel();
  }
}
