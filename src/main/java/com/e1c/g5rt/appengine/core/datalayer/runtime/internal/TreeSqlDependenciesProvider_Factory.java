/*
 * A Dagger Factory that creates TreeSqlDependenciesProvider objects from eleven providers, one for
 * each constructor parameter. The constructor and create only store the providers. get resolves
 * each provider and hands the results to newInstance, which calls the constructor. Nothing is kept
 * here: every get call resolves all providers again and builds a new object, so any reuse within a
 * request happens outside this class.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal;

import com.e1c.g5.datalayer.IG5DataLayer;
import com.e1c.g5rt.appengine.core.cache.runtime.api.md.IMdCacheProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolver;
import com.e1c.g5rt.appengine.core.datalayer.runtime.RuntimeBlueprintProviderFactory;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.mapping.SchemaMappingResolver;
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IVirtualViewProcessingResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.utils.common.IAppliedStackProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

/**
 * Records RequestScope as the scope of the built type; the suppressions cover the unchecked and
 * raw provider generics.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoFieldNullComparison"
})
public final class TreeSqlDependenciesProvider_Factory implements Factory<TreeSqlDependenciesProvider> {
  // Each field holds a provider and not a value, so nothing is resolved until get runs.
  private final Provider<DatalayerInternalDependenciesProvider> datalayerInternalDependenciesProvider;

  private final Provider<IRuntimeRequest> runtimeRequestProvider;

  private final Provider<IMdCacheProvider> cacheProvider;

  private final Provider<IG5DataLayer> dataLayerProvider;

  private final Provider<DefaultTreeSqlAstCacheProvider> treeSqCacheProvider;

  private final Provider<SchemaMappingResolver> schemaMappingResolverProvider;

  private final Provider<RuntimeBlueprintProviderFactory> blueprintProviderFactoryProvider;

  private final Provider<ITypeProvider> typeProvider;

  private final Provider<IDescendantTypeResolver> descendantTypeResolverProvider;

  // Supplies the whole set of virtual view resolvers as one value.
  private final Provider<Set<IVirtualViewProcessingResolver>> virtualViewProcessingResolversProvider;

  private final Provider<IAppliedStackProvider> appliedStackProvider;

  // Stores the providers unchanged; the parameter order matches create and the
  // TreeSqlDependenciesProvider constructor.
  public TreeSqlDependenciesProvider_Factory(
      Provider<DatalayerInternalDependenciesProvider> datalayerInternalDependenciesProvider,
      Provider<IRuntimeRequest> runtimeRequestProvider, Provider<IMdCacheProvider> cacheProvider,
      Provider<IG5DataLayer> dataLayerProvider,
      Provider<DefaultTreeSqlAstCacheProvider> treeSqCacheProvider,
      Provider<SchemaMappingResolver> schemaMappingResolverProvider,
      Provider<RuntimeBlueprintProviderFactory> blueprintProviderFactoryProvider,
      Provider<ITypeProvider> typeProvider,
      Provider<IDescendantTypeResolver> descendantTypeResolverProvider,
      Provider<Set<IVirtualViewProcessingResolver>> virtualViewProcessingResolversProvider,
      Provider<IAppliedStackProvider> appliedStackProvider) {
    this.datalayerInternalDependenciesProvider = datalayerInternalDependenciesProvider;
    this.runtimeRequestProvider = runtimeRequestProvider;
    this.cacheProvider = cacheProvider;
    this.dataLayerProvider = dataLayerProvider;
    this.treeSqCacheProvider = treeSqCacheProvider;
    this.schemaMappingResolverProvider = schemaMappingResolverProvider;
    this.blueprintProviderFactoryProvider = blueprintProviderFactoryProvider;
    this.typeProvider = typeProvider;
    this.descendantTypeResolverProvider = descendantTypeResolverProvider;
    this.virtualViewProcessingResolversProvider = virtualViewProcessingResolversProvider;
    this.appliedStackProvider = appliedStackProvider;
  }

  // Calls each provider's get in constructor-parameter order; a provider that throws stops
  // construction before the constructor runs, and the providers after it are not called.
  @Override
  public TreeSqlDependenciesProvider get() {
    return newInstance(datalayerInternalDependenciesProvider.get(), runtimeRequestProvider.get(), cacheProvider.get(), dataLayerProvider.get(), treeSqCacheProvider.get(), schemaMappingResolverProvider.get(), blueprintProviderFactoryProvider.get(), typeProvider.get(), descendantTypeResolverProvider.get(), virtualViewProcessingResolversProvider.get(), appliedStackProvider.get());
  }

  // Static entry point that only wraps the constructor; no provider is invoked here.
  public static TreeSqlDependenciesProvider_Factory create(
      Provider<DatalayerInternalDependenciesProvider> datalayerInternalDependenciesProvider,
      Provider<IRuntimeRequest> runtimeRequestProvider, Provider<IMdCacheProvider> cacheProvider,
      Provider<IG5DataLayer> dataLayerProvider,
      Provider<DefaultTreeSqlAstCacheProvider> treeSqCacheProvider,
      Provider<SchemaMappingResolver> schemaMappingResolverProvider,
      Provider<RuntimeBlueprintProviderFactory> blueprintProviderFactoryProvider,
      Provider<ITypeProvider> typeProvider,
      Provider<IDescendantTypeResolver> descendantTypeResolverProvider,
      Provider<Set<IVirtualViewProcessingResolver>> virtualViewProcessingResolversProvider,
      Provider<IAppliedStackProvider> appliedStackProvider) {
    return new TreeSqlDependenciesProvider_Factory(datalayerInternalDependenciesProvider, runtimeRequestProvider, cacheProvider, dataLayerProvider, treeSqCacheProvider, schemaMappingResolverProvider, blueprintProviderFactoryProvider, typeProvider, descendantTypeResolverProvider, virtualViewProcessingResolversProvider, appliedStackProvider);
  }

  // Lets callers that already hold resolved values build the object directly; it sits in the same
  // package, so it can reach the package-private constructor.
  public static TreeSqlDependenciesProvider newInstance(
      DatalayerInternalDependenciesProvider datalayerInternalDependenciesProvider,
      IRuntimeRequest runtimeRequest, IMdCacheProvider cacheProvider, IG5DataLayer dataLayer,
      DefaultTreeSqlAstCacheProvider treeSqCacheProvider,
      SchemaMappingResolver schemaMappingResolver,
      RuntimeBlueprintProviderFactory blueprintProviderFactory, ITypeProvider typeProvider,
      IDescendantTypeResolver descendantTypeResolver,
      Set<IVirtualViewProcessingResolver> virtualViewProcessingResolvers,
      IAppliedStackProvider appliedStackProvider) {
    return new TreeSqlDependenciesProvider(datalayerInternalDependenciesProvider, runtimeRequest, cacheProvider, dataLayer, treeSqCacheProvider, schemaMappingResolver, blueprintProviderFactory, typeProvider, descendantTypeResolver, virtualViewProcessingResolvers, appliedStackProvider);
  }
}
