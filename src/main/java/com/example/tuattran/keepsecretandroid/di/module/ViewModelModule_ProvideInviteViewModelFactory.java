/*
 * Produces InviteViewModel objects by forwarding each get() to the stored ViewModelModule.
 * create() is a static route to the constructor.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.viewmodel.shared.InviteViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelModule_ProvideInviteViewModelFactory implements Factory<InviteViewModel> {
  private final ViewModelModule module;

  public ViewModelModule_ProvideInviteViewModelFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public InviteViewModel get() {
    // No caching happens here, and the module is called every time. A null from it throws
    // NullPointerException with this text.
    return Preconditions.checkNotNull(
        module.provideInviteViewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InviteViewModel> create(ViewModelModule module) {
    return new ViewModelModule_ProvideInviteViewModelFactory(module);
  }

  /** Proxies {@link ViewModelModule#provideInviteViewModel()}. */
  public static InviteViewModel proxyProvideInviteViewModel(ViewModelModule instance) {
    // Skips get()'s null check.
    return instance.provideInviteViewModel();
  }
}
