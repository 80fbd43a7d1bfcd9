/*
 * Exposes ViewModelModule.provideNewShareAlbumViewModel() as a Factory<NewShareAlbumViewModel>.
 * The module passed to create() or the constructor is kept for the factory's life, and get()
 * forwards to it on every call.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.shared.NewShareAlbumViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideNewShareAlbumViewModelFactory implements Factory<NewShareAlbumViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideNewShareAlbumViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public NewShareAlbumViewModel get() {
    // The provider must not return null; if it does, this throws NullPointerException rather than
    // returning it.
    return Preconditions.checkNotNull(
        module.provideNewShareAlbumViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewShareAlbumViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideNewShareAlbumViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideNewShareAlbumViewModel()}. */
  public static NewShareAlbumViewModel proxyProvideNewShareAlbumViewModel(ViewModelModule instance) {
    // Calls the same provider but returns its result unchecked.
    return instance.provideNewShareAlbumViewModel();
  }
}
