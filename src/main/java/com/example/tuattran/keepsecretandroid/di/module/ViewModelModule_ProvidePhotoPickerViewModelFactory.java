/*
 * Hands PhotoPickerViewModel creation to a stored ViewModelModule behind the Factory interface;
 * nothing is cached, so how many instances exist depends only on the module's provider method.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.main.PhotoPickerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvidePhotoPickerViewModelFactory implements Factory<PhotoPickerViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvidePhotoPickerViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public PhotoPickerViewModel get() {
    // checkNotNull returns the provider's result when it is non-null and otherwise throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.providePhotoPickerViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotoPickerViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvidePhotoPickerViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#providePhotoPickerViewModel()}. */
  public static PhotoPickerViewModel proxyProvidePhotoPickerViewModel(ViewModelModule instance) {
    // Bypasses the null check done by get().
    return instance.providePhotoPickerViewModel();
  }
}
