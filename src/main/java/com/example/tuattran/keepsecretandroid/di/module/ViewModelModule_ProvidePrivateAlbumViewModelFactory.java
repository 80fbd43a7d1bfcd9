/*
 * Supplies PrivateAlbumViewModel via Factory by calling
 * ViewModelModule.providePrivateAlbumViewModel() on every get(); the factory itself holds only the
 * module.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.PrivateAlbumViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvidePrivateAlbumViewModelFactory implements Factory<PrivateAlbumViewModel> {
  private final ViewModelModule module;

  /**
   * Stores the module without checking it; a null module fails only at the first get().
   */
  public ViewModelModule_ProvidePrivateAlbumViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public PrivateAlbumViewModel get() {
    // Throws NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(
        module.providePrivateAlbumViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrivateAlbumViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvidePrivateAlbumViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#providePrivateAlbumViewModel()}. */
  public static PrivateAlbumViewModel proxyProvidePrivateAlbumViewModel(ViewModelModule instance) {
    // Skips the null check.
    return instance.providePrivateAlbumViewModel();
  }
}
