/*
 * Supplies UploadService to the graph by calling CloudModule.provideUploadService on the module it
 * received when constructed.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.model.service.UploadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloudModule_ProvideUploadServiceFactory implements Factory<UploadService> {
  private final CloudModule module;

  public CloudModule_ProvideUploadServiceFactory(CloudModule module) {
    this.module = module;
  }

  @Override
  public UploadService get() {
    // Holds no instance, so each get() runs the provider again. A null result throws
    // NullPointerException with the message shown, and nothing is returned.
    return Preconditions.checkNotNull(
        module.provideUploadService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadService> create(CloudModule module) {
    return new CloudModule_ProvideUploadServiceFactory(module);
  }

  /** Proxies {@link CloudModule#provideUploadService()}. */
  public static UploadService proxyProvideUploadService(CloudModule instance) {
    // Direct call to the module with no null check, unlike get().
    return instance.provideUploadService();
  }
}
