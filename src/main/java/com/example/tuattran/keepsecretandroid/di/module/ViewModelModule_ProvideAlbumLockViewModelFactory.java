/*
 * Yields AlbumLockViewModel objects by calling the held ViewModelModule on each get(). create() is
 * a static shortcut to the constructor.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumLockViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideAlbumLockViewModelFactory implements Factory<AlbumLockViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideAlbumLockViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public AlbumLockViewModel get() {
    // No instance is kept here, so each call asks the module again. A null from the module throws
    // NullPointerException with this text.
    return Preconditions.checkNotNull(
        module.provideAlbumLockViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumLockViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideAlbumLockViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideAlbumLockViewModel()}. */
  public static AlbumLockViewModel proxyProvideAlbumLockViewModel(ViewModelModule instance) {
    // Direct call to the module, with no null check.
    return instance.provideAlbumLockViewModel();
  }
}
