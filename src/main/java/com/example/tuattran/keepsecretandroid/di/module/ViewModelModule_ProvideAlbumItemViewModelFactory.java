/*
 * Produces AlbumItemViewModel objects by forwarding every get() to the stored ViewModelModule.
 * create() wraps a module in a new factory.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumItemViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideAlbumItemViewModelFactory implements Factory<AlbumItemViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideAlbumItemViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public AlbumItemViewModel get() {
    // Each request calls the module afresh, so reuse depends on the module. A null return throws
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAlbumItemViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumItemViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideAlbumItemViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideAlbumItemViewModel()}. */
  public static AlbumItemViewModel proxyProvideAlbumItemViewModel(ViewModelModule instance) {
    // Bypasses the null check done in get().
    return instance.provideAlbumItemViewModel();
  }
}
