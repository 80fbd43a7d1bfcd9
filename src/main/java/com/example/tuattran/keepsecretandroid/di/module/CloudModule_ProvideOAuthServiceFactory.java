/*
 * Supplies OAuthService to the graph by delegating to CloudModule.provideOAuthService on the
 * stored module.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.model.service.OAuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloudModule_ProvideOAuthServiceFactory implements Factory<OAuthService> {
  private final CloudModule module;

  public CloudModule_ProvideOAuthServiceFactory(CloudModule module) {
    this.module = module;
  }

  @Override
  public OAuthService get() {
    // Each call asks the module for a new service, since no instance is kept here. A null return
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOAuthService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OAuthService> create(CloudModule module) {
    return new CloudModule_ProvideOAuthServiceFactory(module);
  }

  /** Proxies {@link CloudModule#provideOAuthService()}. */
  public static OAuthService proxyProvideOAuthService(CloudModule instance) {
    // Calls the module directly and does not check for null, unlike get().
    return instance.provideOAuthService();
  }
}
