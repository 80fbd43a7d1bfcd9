/*
 * Adapts ViewModelModule.provideShareAlbumOptionViewModel() to Factory<ShareAlbumOptionViewModel>:
 * the module is the only state, fixed at construction, and each get() calls the provider again
 * rather than reusing a previous value.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.main.ShareAlbumOptionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideShareAlbumOptionViewModelFactory implements Factory<ShareAlbumOptionViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideShareAlbumOptionViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public ShareAlbumOptionViewModel get() {
    // Non-null results pass through; null throws NullPointerException with the text below.
    return Preconditions.checkNotNull(
        module.provideShareAlbumOptionViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareAlbumOptionViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideShareAlbumOptionViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideShareAlbumOptionViewModel()}. */
  public static ShareAlbumOptionViewModel proxyProvideShareAlbumOptionViewModel(ViewModelModule instance) {
    // Returns the provider's value unchecked, so null is possible here.
    return instance.provideShareAlbumOptionViewModel();
  }
}
