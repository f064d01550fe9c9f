/*
 * Creates AssemblyResolver instances for Dagger from providers of the two repository managers. The
 * static create method wraps those providers in a factory. The static newInstance method builds a
 * resolver directly from managers that have already been obtained.
 */
package com.e1c.g5rt.repo.internal.resolution;

import com.e1c.g5rt.repo.api.repository.ILocalRepositoryManager;
import com.e1c.g5rt.repo.api.repository.IWorkspaceRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssemblyResolver_Factory implements Factory<AssemblyResolver> {
  private final Provider<ILocalRepositoryManager> localRepositoryManagerProvider;

  private final Provider<IWorkspaceRepositoryManager> workspaceRepositoryManagerProvider;

  public AssemblyResolver_Factory(
      Provider<ILocalRepositoryManager> localRepositoryManagerProvider,
      Provider<IWorkspaceRepositoryManager> workspaceRepositoryManagerProvider) {
    this.localRepositoryManagerProvider = localRepositoryManagerProvider;
    this.workspaceRepositoryManagerProvider = workspaceRepositoryManagerProvider;
  }

  @Override
  public AssemblyResolver get() {
    // Every call asks both providers again and constructs a new resolver, so instances are not
    // shared between calls.
    return newInstance(localRepositoryManagerProvider.get(), workspaceRepositoryManagerProvider.get());
  }

  public static AssemblyResolver_Factory create(
      Provider<ILocalRepositoryManager> localRepositoryManagerProvider,
      Provider<IWorkspaceRepositoryManager> workspaceRepositoryManagerProvider) {
    return new AssemblyResolver_Factory(localRepositoryManagerProvider, workspaceRepositoryManagerProvider);
  }

  public static AssemblyResolver newInstance(
      ILocalRepositoryManager localRepositoryManager,
      IWorkspaceRepositoryManager workspaceRepositoryManager) {
    return new AssemblyResolver(localRepositoryManager, workspaceRepositoryManager);
  }
}
