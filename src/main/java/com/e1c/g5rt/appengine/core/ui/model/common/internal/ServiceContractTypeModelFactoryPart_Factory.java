/*
 * Supplies ServiceContractTypeModelFactoryPart instances to the Dagger graph through its Factory
 * interface, holding one Provider per constructor argument: the contract implementations resolver,
 * the module info provider and the type resolver. get reads all three providers and hands their
 * values to newInstance, which calls the package-private constructor in the same argument order.
 * create is the static way to wrap the three providers into a factory.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal;

import com.e1c.g5rt.appengine.core.contracts.common.types.IContractImplementationsResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class ServiceContractTypeModelFactoryPart_Factory implements Factory<ServiceContractTypeModelFactoryPart> {
  private final Provider<IContractImplementationsResolver> serviceContractImplsResolverProvider;

  private final Provider<IModuleInfoProvider> modulesProvider;

  private final Provider<ITypeResolver> typeResolverProvider;

  public ServiceContractTypeModelFactoryPart_Factory(
      Provider<IContractImplementationsResolver> serviceContractImplsResolverProvider,
      Provider<IModuleInfoProvider> modulesProvider,
      Provider<ITypeResolver> typeResolverProvider) {
    this.serviceContractImplsResolverProvider = serviceContractImplsResolverProvider;
    this.modulesProvider = modulesProvider;
    this.typeResolverProvider = typeResolverProvider;
  }

  @Override
  public ServiceContractTypeModelFactoryPart get() {
    // The providers are read in constructor order on every call, so each call yields a new part;
    // keeping one per application is left to whatever holds this factory.
    return newInstance(serviceContractImplsResolverProvider.get(), modulesProvider.get(), typeResolverProvider.get());
  }

  public static ServiceContractTypeModelFactoryPart_Factory create(
      Provider<IContractImplementationsResolver> serviceContractImplsResolverProvider,
      Provider<IModuleInfoProvider> modulesProvider,
      Provider<ITypeResolver> typeResolverProvider) {
    return new ServiceContractTypeModelFactoryPart_Factory(serviceContractImplsResolverProvider, modulesProvider, typeResolverProvider);
  }

  // Arguments must arrive in constructor order: resolver, module info provider, type resolver.
  public static ServiceContractTypeModelFactoryPart newInstance(
      IContractImplementationsResolver serviceContractImplsResolver,
      IModuleInfoProvider modulesProvider, ITypeResolver typeResolver) {
    return new ServiceContractTypeModelFactoryPart(serviceContractImplsResolver, modulesProvider, typeResolver);
  }
}
