/*
 * Supplies the Navigator from AppModule to anything asking for one.
 */
package com.quanorel.di.module;

import com.quanorel.view.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls provideNavigator on every get(); the module itself always returns its one navigator.
 */
public final class AppModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final AppModule module;

  public AppModule_ProvideNavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Navigator get() {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Navigator> create(AppModule module) {
    return new AppModule_ProvideNavigatorFactory(module);
  }

  /** Proxies {@link AppModule#provideNavigator()}. */
  public static Navigator proxyProvideNavigator(AppModule instance) {
    // Calls the module directly, without the null check get() makes.
    return instance.provideNavigator();
  }
}
