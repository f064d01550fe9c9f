/*
 * Supplies the module's local repository manager through a factory instance or a static method,
 * and both return the same value.
 */
package com.e1c.g5rt.repo.internal.component;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.repository.ILocalRepositoryManager;

import dagger.internal.Factory;

public final class RepositoryModule_LocalRepositoryManagerFactory implements Factory<ILocalRepositoryManager> {
  private final RepositoryModule module;

  public RepositoryModule_LocalRepositoryManagerFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public @Nullable ILocalRepositoryManager get() {
    return localRepositoryManager(module);
  }

  public static RepositoryModule_LocalRepositoryManagerFactory create(RepositoryModule module) {
    return new RepositoryModule_LocalRepositoryManagerFactory(module);
  }

  /**
   * There is no null check here, so a module built without a local manager yields null, which
   * callers must handle.
   */
  public static @Nullable ILocalRepositoryManager localRepositoryManager(RepositoryModule instance) {
    return instance.localRepositoryManager();
  }
}
