/*
 * Supplies the module's dependency graph transformer, either through a factory instance whose get
 * delegates to the static method or by calling that method directly.
 */
package com.e1c.g5rt.repo.internal.component;

import com.e1c.g5rt.repo.api.collection.IDependencyGraphTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_DependencyGraphTransformerFactory
    implements Factory<IDependencyGraphTransformer> {
  private final RepositoryModule module;

  public RepositoryModule_DependencyGraphTransformerFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public IDependencyGraphTransformer get() {
    return dependencyGraphTransformer(module);
  }

  public static RepositoryModule_DependencyGraphTransformerFactory create(
      RepositoryModule module) {
    return new RepositoryModule_DependencyGraphTransformerFactory(module);
  }

  /**
   * A null transformer from the module raises NullPointerException here, and the component relies
   * on this when it builds each dependency collector.
   */
  public static IDependencyGraphTransformer dependencyGraphTransformer(RepositoryModule instance) {
    return Preconditions.checkNotNull(
        instance.dependencyGraphTransformer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
