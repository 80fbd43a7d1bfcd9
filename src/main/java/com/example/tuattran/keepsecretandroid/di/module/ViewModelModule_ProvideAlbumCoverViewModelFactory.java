/*
 * Supplies AlbumCoverViewModel objects by delegating each get() to the ViewModelModule kept from
 * construction. create() just builds this factory around a module.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumCoverViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideAlbumCoverViewModelFactory implements Factory<AlbumCoverViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideAlbumCoverViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public AlbumCoverViewModel get() {
    // Nothing is cached here, and each call goes back to the module. A null from the module
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAlbumCoverViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumCoverViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideAlbumCoverViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideAlbumCoverViewModel()}. */
  public static AlbumCoverViewModel proxyProvideAlbumCoverViewModel(ViewModelModule instance) {
    // Skips the null check that get() applies.
    return instance.provideAlbumCoverViewModel();
  }
}
