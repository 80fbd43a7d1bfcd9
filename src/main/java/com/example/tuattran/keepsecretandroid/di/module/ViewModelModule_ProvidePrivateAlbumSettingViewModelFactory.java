/*
 * Binds the module's PrivateAlbumSettingViewModel provider to the Factory interface. The module is
 * stored once and never replaced; each get() calls the provider again and checks its result, while
 * the static proxy calls it with no check.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.PrivateAlbumSettingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvidePrivateAlbumSettingViewModelFactory implements Factory<PrivateAlbumSettingViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvidePrivateAlbumSettingViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public PrivateAlbumSettingViewModel get() {
    // A null result is refused with NullPointerException carrying this text.
    return Preconditions.checkNotNull(
        module.providePrivateAlbumSettingViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrivateAlbumSettingViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvidePrivateAlbumSettingViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#providePrivateAlbumSettingViewModel()}. */
  public static PrivateAlbumSettingViewModel proxyProvidePrivateAlbumSettingViewModel(ViewModelModule instance) {
    // Returns whatever the provider gives, null included.
    return instance.providePrivateAlbumSettingViewModel();
  }
}
