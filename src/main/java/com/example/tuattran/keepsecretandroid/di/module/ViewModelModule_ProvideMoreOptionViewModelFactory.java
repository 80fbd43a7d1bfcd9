/*
 * Turns the module's MoreOptionViewModel provider into a Factory; create() and the constructor
 * both just store the module, and each get() calls the provider again rather than reusing an
 * earlier result.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.privateAlbum.MoreOptionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideMoreOptionViewModelFactory implements Factory<MoreOptionViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideMoreOptionViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public MoreOptionViewModel get() {
    // Fails with NullPointerException and this message if the provider returns null.
    return Preconditions.checkNotNull(
        module.provideMoreOptionViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoreOptionViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideMoreOptionViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideMoreOptionViewModel()}. */
  public static MoreOptionViewModel proxyProvideMoreOptionViewModel(ViewModelModule instance) {
    // No null check on this path.
    return instance.provideMoreOptionViewModel();
  }
}
