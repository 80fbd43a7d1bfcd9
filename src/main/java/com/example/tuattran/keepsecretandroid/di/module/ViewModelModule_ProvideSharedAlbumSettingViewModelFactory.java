/*
 * Provides SharedAlbumSettingViewModel through Factory by forwarding to the stored
 * ViewModelModule. get() checks the provider's result for null; the static proxy makes the same
 * call without that check, taking the module as an argument instead of using the field.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.shared.SharedAlbumSettingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideSharedAlbumSettingViewModelFactory implements Factory<SharedAlbumSettingViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideSharedAlbumSettingViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public SharedAlbumSettingViewModel get() {
    // A null value throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSharedAlbumSettingViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedAlbumSettingViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideSharedAlbumSettingViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideSharedAlbumSettingViewModel()}. */
  public static SharedAlbumSettingViewModel proxyProvideSharedAlbumSettingViewModel(ViewModelModule instance) {
    // No null check here.
    return instance.provideSharedAlbumSettingViewModel();
  }
}
