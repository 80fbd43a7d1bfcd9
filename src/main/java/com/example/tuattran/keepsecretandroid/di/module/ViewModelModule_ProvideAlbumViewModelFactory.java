/*
 * Supplies AlbumDetailViewModel objects through ViewModelModule.provideAlbumViewModel, called on
 * each get(). create() builds the factory from a module.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.AlbumDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideAlbumViewModelFactory implements Factory<AlbumDetailViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideAlbumViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public AlbumDetailViewModel get() {
    // Every call reaches the module again, so sharing is the module's choice. A null result raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAlbumViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumDetailViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideAlbumViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideAlbumViewModel()}. */
  public static AlbumDetailViewModel proxyProvideAlbumViewModel(ViewModelModule instance) {
    // Goes straight to the module, with no null check.
    return instance.provideAlbumViewModel();
  }
}
