/*
 * Supplies AlbumRepository to the graph by delegating to RepositoryModule.provideAlbumRepository
 * on the module passed in at construction.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.model.repositories.AlbumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideAlbumRepositoryFactory implements Factory<AlbumRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideAlbumRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AlbumRepository get() {
    // Nothing is stored in this class, so each get() calls the provider again. A null result
    // throws NullPointerException carrying this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideAlbumRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideAlbumRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideAlbumRepository()}. */
  public static AlbumRepository proxyProvideAlbumRepository(RepositoryModule instance) {
    // Calls the module directly and skips the null check that get() makes.
    return instance.provideAlbumRepository();
  }
}
