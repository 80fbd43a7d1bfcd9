/*
 * Supplies AttachmentRepository to the graph by delegating to
 * RepositoryModule.provideAttachmentRepository on the stored module.
 */
package com.example.tuattran.keepsecretandroid.di.module;

import com.example.tuattran.keepsecretandroid.model.repositories.AttachmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideAttachmentRepositoryFactory implements Factory<AttachmentRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideAttachmentRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AttachmentRepository get() {
    // Each get() asks the module again, since no instance is kept here. A null return is turned
    // into a NullPointerException with the message below and is never handed out.
    return Preconditions.checkNotNull(
        module.provideAttachmentRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachmentRepository> create(RepositoryModule module) {
    return new RepositoryModule_ProvideAttachmentRepositoryFactory(module);
  }

  /** Proxies {@link RepositoryModule#provideAttachmentRepository()}. */
  public static AttachmentRepository proxyProvideAttachmentRepository(RepositoryModule instance) {
    // Calls the module straight through and does not check for null, unlike get().
    return instance.provideAttachmentRepository();
  }
}
