/*
 * Supplies the module's workspace repository manager, and get on a factory instance delegates to
 * the static method, which reads the module on each call.
 */
package com.e1c.g5rt.repo.internal.component;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.repo.api.repository.IWorkspaceRepositoryManager;

import dagger.internal.Factory;

public final class RepositoryModule_WorkspaceRepositoryManagerFactory implements Factory<IWorkspaceRepositoryManager> {
  private final RepositoryModule module;

  public RepositoryModule_WorkspaceRepositoryManagerFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public @Nullable IWorkspaceRepositoryManager get() {
    return workspaceRepositoryManager(module);
  }

  public static RepositoryModule_WorkspaceRepositoryManagerFactory create(RepositoryModule module) {
    return new RepositoryModule_WorkspaceRepositoryManagerFactory(module);
  }

  /**
   * Passes a null manager through unchanged, matching the nullable provider, unlike the descriptor
   * reader and transformer factories.
   */
  public static @Nullable IWorkspaceRepositoryManager workspaceRepositoryManager(RepositoryModule instance) {
    return instance.workspaceRepositoryManager();
  }
}
