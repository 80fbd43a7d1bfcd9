/*
 * Provides UnlockAllAlbumViewModel through Factory by forwarding each get() to the ViewModelModule
 * given to create() or the constructor; whether calls share an instance depends on the module,
 * since nothing is cached here.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.UnlockAllAlbumViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideUnlockAllAlbumViewModelFactory implements Factory<UnlockAllAlbumViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideUnlockAllAlbumViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public UnlockAllAlbumViewModel get() {
    // A null return is turned into NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUnlockAllAlbumViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnlockAllAlbumViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideUnlockAllAlbumViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideUnlockAllAlbumViewModel()}. */
  public static UnlockAllAlbumViewModel proxyProvideUnlockAllAlbumViewModel(ViewModelModule instance) {
    // No null check on this path.
    return instance.provideUnlockAllAlbumViewModel();
  }
}
