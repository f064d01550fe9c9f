/*
 * Builds Repository instances for Dagger from four providers, one per constructor dependency. The
 * factory stores the providers, and each get call asks every provider for a value and passes the
 * four values, in constructor order, to newInstance. Whether those values are shared or fresh
 * depends on the providers, not on this factory. The create method only wraps the given providers
 * in a new factory. The newInstance method lets callers build a Repository from ready objects
 * without providers.
 */
package com.e1c.g5rt.repo.internal;

import com.e1c.g5rt.repo.api.IAssemblyDescriptorReader;
import com.e1c.g5rt.repo.api.IRepositoryErrorCollector;
import com.e1c.g5rt.repo.api.collection.IDependencyCollector;
import com.e1c.g5rt.repo.api.resolution.IAssemblyResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Repository_Factory implements Factory<Repository> {
  /**
   * Providers are kept rather than their values, so nothing is fetched until get is called.
   */
  private final Provider<IAssemblyResolver> assemblyResolverProvider;

  private final Provider<IAssemblyDescriptorReader> assemblyDescriptorReaderProvider;

  private final Provider<IDependencyCollector> dependencyCollectorProvider;

  private final Provider<IRepositoryErrorCollector> errorCollectorProvider;

  public Repository_Factory(
      Provider<IAssemblyResolver> assemblyResolverProvider,
      Provider<IAssemblyDescriptorReader> assemblyDescriptorReaderProvider,
      Provider<IDependencyCollector> dependencyCollectorProvider,
      Provider<IRepositoryErrorCollector> errorCollectorProvider) {
    this.assemblyResolverProvider = assemblyResolverProvider;
    this.assemblyDescriptorReaderProvider = assemblyDescriptorReaderProvider;
    this.dependencyCollectorProvider = dependencyCollectorProvider;
    this.errorCollectorProvider = errorCollectorProvider;
  }

  @Override
  public Repository get() {
    // The provider calls run in argument order: resolver, descriptor reader, dependency collector,
    // error collector.
    return newInstance(
        assemblyResolverProvider.get(),
        assemblyDescriptorReaderProvider.get(),
        dependencyCollectorProvider.get(),
        errorCollectorProvider.get());
  }

  public static Repository_Factory create(
      Provider<IAssemblyResolver> assemblyResolverProvider,
      Provider<IAssemblyDescriptorReader> assemblyDescriptorReaderProvider,
      Provider<IDependencyCollector> dependencyCollectorProvider,
      Provider<IRepositoryErrorCollector> errorCollectorProvider) {
    return new Repository_Factory(
        assemblyResolverProvider,
        assemblyDescriptorReaderProvider,
        dependencyCollectorProvider,
        errorCollectorProvider);
  }

  public static Repository newInstance(
      IAssemblyResolver assemblyResolver, IAssemblyDescriptorReader assemblyDescriptorReader, IDependencyCollector dependencyCollector, IRepositoryErrorCollector errorCollector) {
    return new Repository(assemblyResolver, assemblyDescriptorReader, dependencyCollector, errorCollector);
  }
}
