/*
 * Supplies SubscriptionProductRepository to the graph by delegating to
 * RepositoryModule.provideSubscriptionProductRepository on the module it stores.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.model.repositories.SubscriptionProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideSubscriptionProductRepositoryFactory implements Factory<SubscriptionProductRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideSubscriptionProductRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public SubscriptionProductRepository get() {
    // Nothing is cached here, so each call runs the provider again. If the provider returns null,
    // a NullPointerException carrying the message below is thrown and no value reaches the caller.
    return Preconditions.checkNotNull(
        module.provideSubscriptionProductRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscriptionProductRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideSubscriptionProductRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideSubscriptionProductRepository()}. */
  public static SubscriptionProductRepository proxyProvideSubscriptionProductRepository(
      RepositoryModule instance) {
    // Calls the module method directly and skips the null check that get() applies.
    return instance.provideSubscriptionProductRepository();
  }
}
