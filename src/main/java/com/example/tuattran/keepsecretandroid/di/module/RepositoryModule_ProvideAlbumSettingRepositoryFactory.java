/*
 * Supplies AlbumSettingRepository to the graph by calling
 * RepositoryModule.provideAlbumSettingRepository on the module it holds.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.model.repositories.AlbumSettingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideAlbumSettingRepositoryFactory implements Factory<AlbumSettingRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideAlbumSettingRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AlbumSettingRepository get() {
    // The provider runs again on every get(), because this class keeps no instance. If the
    // provider returns null, a NullPointerException with this message is thrown and nothing is
    // handed to the injection site.
    return Preconditions.checkNotNull(
        module.provideAlbumSettingRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumSettingRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideAlbumSettingRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideAlbumSettingRepository()}. */
  public static AlbumSettingRepository proxyProvideAlbumSettingRepository(
      RepositoryModule instance) {
    // Direct call to the module method, without the null check that get() applies.
    return instance.provideAlbumSettingRepository();
  }
}
