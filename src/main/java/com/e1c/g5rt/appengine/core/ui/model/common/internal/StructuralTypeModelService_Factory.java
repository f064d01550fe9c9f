/*
 * Supplies StructuralTypeModelService instances for dependency injection through Dagger's Factory
 * interface. It holds one Provider for each constructor dependency. get() resolves each provider
 * and passes the results to newInstance, which calls the service's package-private constructor.
 * Sitting in the same package is what lets it reach that constructor.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.IFacetsModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded only as a string name; this class itself keeps no instance between calls.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StructuralTypeModelService_Factory implements Factory<StructuralTypeModelService> {
  private final Provider<IValueModelFactory> valueModelFactoryProvider;

  private final Provider<IFacetsModelFactory> facetsModelFactoryProvider;

  private final Provider<IModuleInfoProvider> moduleInfoProvider;

  private final Provider<IRtMetadataResolver> rtMetadataResolverProvider;

  public StructuralTypeModelService_Factory(Provider<IValueModelFactory> valueModelFactoryProvider,
      Provider<IFacetsModelFactory> facetsModelFactoryProvider,
      Provider<IModuleInfoProvider> moduleInfoProvider,
      Provider<IRtMetadataResolver> rtMetadataResolverProvider) {
    this.valueModelFactoryProvider = valueModelFactoryProvider;
    this.facetsModelFactoryProvider = facetsModelFactoryProvider;
    this.moduleInfoProvider = moduleInfoProvider;
    this.rtMetadataResolverProvider = rtMetadataResolverProvider;
  }

  @Override
  public StructuralTypeModelService get() {
    // Each call resolves all four providers, in constructor-parameter order, and builds a new
    // service.
    return newInstance(valueModelFactoryProvider.get(), facetsModelFactoryProvider.get(), moduleInfoProvider.get(), rtMetadataResolverProvider.get());
  }

  // Static entry point that wraps the given providers without resolving any of them.
  public static StructuralTypeModelService_Factory create(
      Provider<IValueModelFactory> valueModelFactoryProvider,
      Provider<IFacetsModelFactory> facetsModelFactoryProvider,
      Provider<IModuleInfoProvider> moduleInfoProvider,
      Provider<IRtMetadataResolver> rtMetadataResolverProvider) {
    return new StructuralTypeModelService_Factory(valueModelFactoryProvider, facetsModelFactoryProvider, moduleInfoProvider, rtMetadataResolverProvider);
  }

  // Builds a service directly from dependencies that are already resolved, skipping the providers.
  public static StructuralTypeModelService newInstance(IValueModelFactory valueModelFactory,
      IFacetsModelFactory facetsModelFactory, IModuleInfoProvider moduleInfoProvider,
      IRtMetadataResolver rtMetadataResolver) {
    return new StructuralTypeModelService(valueModelFactory, facetsModelFactory, moduleInfoProvider, rtMetadataResolver);
  }
}
