/*
 * Holds a ViewModelModule and serves SharedAlbumViewModel through Factory, calling the module's
 * provider on each get(); create() is a static shortcut for the constructor, and the module alone
 * decides whether instances repeat.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideSharedAlbumViewModelFactory implements Factory<SharedAlbumViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideSharedAlbumViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public SharedAlbumViewModel get() {
    // get() never returns null: a null from the provider ends in NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideSharedAlbumViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedAlbumViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideSharedAlbumViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideSharedAlbumViewModel()}. */
  public static SharedAlbumViewModel proxyProvideSharedAlbumViewModel(ViewModelModule instance) {
    // Skips the null check, unlike get().
    return instance.provideSharedAlbumViewModel();
  }
}
