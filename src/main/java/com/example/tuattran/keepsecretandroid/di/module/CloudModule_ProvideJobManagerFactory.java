/*
 * Hands JobManager instances to the graph by delegating to CloudModule.provideJobManager on the
 * module it was given at construction.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.model.job.base.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloudModule_ProvideJobManagerFactory implements Factory<JobManager> {
  private final CloudModule module;

  public CloudModule_ProvideJobManagerFactory(CloudModule module) {
    this.module = module;
  }

  @Override
  public JobManager get() {
    // This class stores no instance, so each get() calls the provider again. A null result throws
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideJobManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobManager> create(CloudModule module) {
    return new CloudModule_ProvideJobManagerFactory(module);
  }

  /** Proxies {@link CloudModule#provideJobManager()}. */
  public static JobManager proxyProvideJobManager(CloudModule instance) {
    // Calls the module directly and skips the null check that get() does.
    return instance.provideJobManager();
  }
}
