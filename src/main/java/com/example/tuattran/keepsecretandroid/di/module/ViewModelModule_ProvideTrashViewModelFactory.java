/*
 * Adapts ViewModelModule's TrashViewModel provider to the Factory interface; the module is fixed
 * at construction and get() calls the provider each time, caching nothing.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.TrashViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideTrashViewModelFactory implements Factory<TrashViewModel> {
  /**
   * The only state; read on every get().
   */
  private final ViewModelModule module;

  public ViewModelModule_ProvideTrashViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public TrashViewModel get() {
    // Refuses null with NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideTrashViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrashViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideTrashViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideTrashViewModel()}. */
  public static TrashViewModel proxyProvideTrashViewModel(ViewModelModule instance) {
    // Returns the provider's result without checking it, so it may be null.
    return instance.provideTrashViewModel();
  }
}
