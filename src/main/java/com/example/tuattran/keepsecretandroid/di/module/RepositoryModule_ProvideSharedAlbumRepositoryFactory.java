/*
 * Supplies ShareAlbumRepository to the graph by calling
 * RepositoryModule.provideSharedAlbumRepository on the module given at construction.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.model.repositories.ShareAlbumRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideSharedAlbumRepositoryFactory implements Factory<ShareAlbumRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideSharedAlbumRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public ShareAlbumRepository get() {
    // This class holds no instance, so every get() calls the provider again. A null result throws
    // NullPointerException with this message instead of being passed to the injection site.
    return Preconditions.checkNotNull(
        module.provideSharedAlbumRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareAlbumRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideSharedAlbumRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideSharedAlbumRepository()}. */
  public static ShareAlbumRepository proxyProvideSharedAlbumRepository(RepositoryModule instance) {
    // Goes to the module directly, without the null check that get() performs.
    return instance.provideSharedAlbumRepository();
  }
}
