/*
 * Provides AlbumOptionViewModel objects by forwarding each get() to the ViewModelModule passed in
 * at construction. create() simply wraps that module in a new factory.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.main.AlbumOptionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideAlbumOptionViewModelFactory implements Factory<AlbumOptionViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideAlbumOptionViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public AlbumOptionViewModel get() {
    // The module is asked on every call and nothing is stored here. If it returns null, this
    // throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideAlbumOptionViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumOptionViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideAlbumOptionViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideAlbumOptionViewModel()}. */
  public static AlbumOptionViewModel proxyProvideAlbumOptionViewModel(ViewModelModule instance) {
    // Returns whatever the module gives, null included.
    return instance.provideAlbumOptionViewModel();
  }
}
