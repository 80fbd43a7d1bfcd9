/*
 * Supplies KeepSecretService to the graph by calling CloudModule.provideMessagingService on the
 * module it holds.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.model.service.KeepSecretService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloudModule_ProvideMessagingServiceFactory implements Factory<KeepSecretService> {
  private final CloudModule module;

  public CloudModule_ProvideMessagingServiceFactory(CloudModule module) {
    this.module = module;
  }

  @Override
  public KeepSecretService get() {
    // Calls the provider again on every get(), because nothing is cached here. If the provider
    // returns null, a NullPointerException carrying this message is thrown rather than passing
    // null to an injection site.
    return Preconditions.checkNotNull(
        module.provideMessagingService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeepSecretService> create(CloudModule module) {
    return new CloudModule_ProvideMessagingServiceFactory(module);
  }

  /** Proxies {@link CloudModule#provideMessagingService()}. */
  public static KeepSecretService proxyProvideMessagingService(CloudModule instance) {
    // Goes straight to the module method, without the null check that get() applies.
    return instance.provideMessagingService();
  }
}
