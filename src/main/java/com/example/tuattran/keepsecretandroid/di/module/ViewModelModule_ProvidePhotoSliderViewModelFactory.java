/*
 * Serves PhotoSliderViewModel through Factory by forwarding each get() to the ViewModelModule it
 * was built with; create() is the static way to build one.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.slider.PhotoSliderViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvidePhotoSliderViewModelFactory implements Factory<PhotoSliderViewModel> {
  /**
   * Fixed at construction; get() fails with NullPointerException if it is null.
   */
  private final ViewModelModule module;

  public ViewModelModule_ProvidePhotoSliderViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public PhotoSliderViewModel get() {
    // Null from the provider becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePhotoSliderViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotoSliderViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvidePhotoSliderViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#providePhotoSliderViewModel()}. */
  public static PhotoSliderViewModel proxyProvidePhotoSliderViewModel(ViewModelModule instance) {
    // Same provider call without the null check.
    return instance.providePhotoSliderViewModel();
  }
}
