/*
 * Supplies SynchronizationCacheRepository to the graph by calling
 * RepositoryModule.provideSynchronizationCacheRepository on the module received at construction.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.model.repositories.SynchronizationCacheRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideSynchronizationCacheRepositoryFactory implements Factory<SynchronizationCacheRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideSynchronizationCacheRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public SynchronizationCacheRepository get() {
    // No instance is kept in this class, so every get() invokes the provider again. A null return
    // becomes a NullPointerException with this message instead of being delivered to an injection
    // site.
    return Preconditions.checkNotNull(
        module.provideSynchronizationCacheRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SynchronizationCacheRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideSynchronizationCacheRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideSynchronizationCacheRepository()}. */
  public static SynchronizationCacheRepository proxyProvideSynchronizationCacheRepository(
      RepositoryModule instance) {
    // Direct call to the module, with none of the null checking that get() does.
    return instance.provideSynchronizationCacheRepository();
  }
}
