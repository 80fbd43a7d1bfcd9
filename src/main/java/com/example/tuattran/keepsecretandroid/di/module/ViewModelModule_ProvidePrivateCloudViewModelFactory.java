/*
 * Wraps a ViewModelModule as a Factory<PrivateCloudViewModel>; get() forwards to the module each
 * time and keeps no result, so sharing an instance is up to the module.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.menu.PrivateCloudViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvidePrivateCloudViewModelFactory implements Factory<PrivateCloudViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvidePrivateCloudViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public PrivateCloudViewModel get() {
    // Holds to the non-nullable contract: a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.providePrivateCloudViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrivateCloudViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvidePrivateCloudViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#providePrivateCloudViewModel()}. */
  public static PrivateCloudViewModel proxyProvidePrivateCloudViewModel(ViewModelModule instance) {
    // Direct, unchecked call to the same provider.
    return instance.providePrivateCloudViewModel();
  }
}
