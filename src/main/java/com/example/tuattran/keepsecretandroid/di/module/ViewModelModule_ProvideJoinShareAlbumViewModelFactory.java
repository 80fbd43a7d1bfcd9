/*
 * Supplies JoinShareAlbumViewModel objects by delegating every get() to the ViewModelModule kept
 * from construction. create() simply wraps that module in a new factory.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.shared.JoinShareAlbumViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideJoinShareAlbumViewModelFactory implements Factory<JoinShareAlbumViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideJoinShareAlbumViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public JoinShareAlbumViewModel get() {
    // Every call reaches the module again, so instance reuse is the module's choice. A null result
    // throws NullPointerException with this message rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideJoinShareAlbumViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JoinShareAlbumViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideJoinShareAlbumViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideJoinShareAlbumViewModel()}. */
  public static JoinShareAlbumViewModel proxyProvideJoinShareAlbumViewModel(ViewModelModule instance) {
    // Calls the module directly, with no null check.
    return instance.provideJoinShareAlbumViewModel();
  }
}
