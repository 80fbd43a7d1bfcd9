/*
 * Wraps a ViewModelModule as Factory<VideoPlayerViewModel>: get() calls the module's provider
 * method every time and guards against null, while the static proxy calls it without the guard.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.main.VideoPlayerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideVideoPlayerViewModelFactory implements Factory<VideoPlayerViewModel> {
  private final ViewModelModule module;

  /**
   * Keeps the module unchecked; a null module fails at the first get().
   */
  public ViewModelModule_ProvideVideoPlayerViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public VideoPlayerViewModel get() {
    // Throws NullPointerException with this message if the provider returns null.
    return Preconditions.checkNotNull(
        module.provideVideoPlayerViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoPlayerViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideVideoPlayerViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideVideoPlayerViewModel()}. */
  public static VideoPlayerViewModel proxyProvideVideoPlayerViewModel(ViewModelModule instance) {
    return instance.provideVideoPlayerViewModel();
  }
}
