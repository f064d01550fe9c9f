/*
 * Lets Dagger build the DatalayerInternalDependenciesProvider by delegating to the module's
 * connectionInfoProvider method. The application info repository is pulled from its provider on
 * each get call. Every call creates a new provider object, so sharing one instance depends on the
 * component applying the application scope recorded in the scope metadata.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.DatalayerInternalDependenciesProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationDataLayerServices_ConnectionInfoProviderFactory implements Factory<DatalayerInternalDependenciesProvider> {
  // The module instance whose stored connection info goes into every provider this factory builds.
  private final ApplicationDataLayerServices module;

  private final Provider<IApplicationInfoRepository> applicationInfoRepositoryProvider;

  public ApplicationDataLayerServices_ConnectionInfoProviderFactory(
      ApplicationDataLayerServices module,
      Provider<IApplicationInfoRepository> applicationInfoRepositoryProvider) {
    this.module = module;
    this.applicationInfoRepositoryProvider = applicationInfoRepositoryProvider;
  }

  @Override
  public DatalayerInternalDependenciesProvider get() {
    // The repository is resolved only when get is called. A factory that is never asked for a
    // value never touches the repository binding.
    return connectionInfoProvider(module, applicationInfoRepositoryProvider.get());
  }

  public static ApplicationDataLayerServices_ConnectionInfoProviderFactory create(
      ApplicationDataLayerServices module,
      Provider<IApplicationInfoRepository> applicationInfoRepositoryProvider) {
    return new ApplicationDataLayerServices_ConnectionInfoProviderFactory(module, applicationInfoRepositoryProvider);
  }

  // Static entry point used to build the value from a module and a repository without a factory
  // instance. If the module method returns null, checkNotNullFromProvides throws a
  // NullPointerException instead of passing the null on.
  public static DatalayerInternalDependenciesProvider connectionInfoProvider(
      ApplicationDataLayerServices instance,
      IApplicationInfoRepository applicationInfoRepository) {
    return Preconditions.checkNotNullFromProvides(instance.connectionInfoProvider(applicationInfoRepository));
  }
}
