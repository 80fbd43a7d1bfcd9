/*
 * Hands out UserRepository objects by asking the RepositoryModule given at construction each time
 * get() runs. create() is only a static route to the constructor.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.model.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public UserRepository get() {
    // Reaches the module on every call, so any sharing of instances is up to the module. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideUserRepository()}. */
  public static UserRepository proxyProvideUserRepository(RepositoryModule instance) {
    // Calls the module directly, without get()'s null check.
    return instance.provideUserRepository();
  }
}
