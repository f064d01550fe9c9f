/*
 * Dagger factory that constructs SelectionListService from ten providers, one per constructor
 * argument. These cover the TreeSQL executor, the view and metadata providers, the entity index
 * service, a set of value selection service parts, type mirror and structure layout sources, a
 * contract resolver and the runtime request. get resolves each provider and hands the values to
 * newInstance in constructor order, while create only stores the providers. ScopeMetadata carries
 * no scope here, and get builds a new service on each call.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal;

import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.core.contracts.common.types.IContractImplementationsResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.ui.shared.runtime.spi.IValueSelectionServicePart;
import com.e1c.g5rt.appengine.ui.core.runtime.IEntityIndexService;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

/**
 * The empty scope marks the service as unscoped, unlike the request-scoped reference presentation
 * provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectionListService_Factory implements Factory<SelectionListService> {
  private final Provider<ITreeSqlExecutor> executorProvider;

  private final Provider<IViewProvider> viewProvider;

  private final Provider<IRtMetadataProvider> rtMetadataProvider;

  private final Provider<IEntityIndexService> entityIndexServiceProvider;

  // The whole set is obtained from one provider and passed to the service as a single argument.
  private final Provider<Set<IValueSelectionServicePart>> valueSelectionServicePartsProvider;

  private final Provider<ITypeMirrorRegistry<IG5Type>> typeMirrorRegistryProvider;

  private final Provider<IStructureLayoutExProvider> structureLayoutExProvider;

  // Holds a Provider of the additional structural value factory provider, which get unwraps once
  // per call.
  private final Provider<IStructuralValueFactoryProvider<IG5Type>> additionalStructuralValueFactoryProvider;

  private final Provider<IContractImplementationsResolver> contractImplementationsResolverProvider;

  // Resolved last in get, matching the final constructor parameter.
  private final Provider<IRuntimeRequest> runtimeRequestProvider;

  // Stores the providers only; their order must match create and the service constructor.
  public SelectionListService_Factory(Provider<ITreeSqlExecutor> executorProvider,
      Provider<IViewProvider> viewProvider, Provider<IRtMetadataProvider> rtMetadataProvider,
      Provider<IEntityIndexService> entityIndexServiceProvider,
      Provider<Set<IValueSelectionServicePart>> valueSelectionServicePartsProvider,
      Provider<ITypeMirrorRegistry<IG5Type>> typeMirrorRegistryProvider,
      Provider<IStructureLayoutExProvider> structureLayoutExProvider,
      Provider<IStructuralValueFactoryProvider<IG5Type>> additionalStructuralValueFactoryProvider,
      Provider<IContractImplementationsResolver> contractImplementationsResolverProvider,
      Provider<IRuntimeRequest> runtimeRequestProvider) {
    this.executorProvider = executorProvider;
    this.viewProvider = viewProvider;
    this.rtMetadataProvider = rtMetadataProvider;
    this.entityIndexServiceProvider = entityIndexServiceProvider;
    this.valueSelectionServicePartsProvider = valueSelectionServicePartsProvider;
    this.typeMirrorRegistryProvider = typeMirrorRegistryProvider;
    this.structureLayoutExProvider = structureLayoutExProvider;
    this.additionalStructuralValueFactoryProvider = additionalStructuralValueFactoryProvider;
    this.contractImplementationsResolverProvider = contractImplementationsResolverProvider;
    this.runtimeRequestProvider = runtimeRequestProvider;
  }

  @Override
  public SelectionListService get() {
    // Calls get on every provider in declaration order each time, so each call yields a new
    // service with freshly resolved dependencies.
    return newInstance(executorProvider.get(), viewProvider.get(), rtMetadataProvider.get(), entityIndexServiceProvider.get(), valueSelectionServicePartsProvider.get(), typeMirrorRegistryProvider.get(), structureLayoutExProvider.get(), additionalStructuralValueFactoryProvider.get(), contractImplementationsResolverProvider.get(), runtimeRequestProvider.get());
  }

  // Static creation method paired with the constructor; it takes the same ten providers in the
  // same order.
  public static SelectionListService_Factory create(Provider<ITreeSqlExecutor> executorProvider,
      Provider<IViewProvider> viewProvider, Provider<IRtMetadataProvider> rtMetadataProvider,
      Provider<IEntityIndexService> entityIndexServiceProvider,
      Provider<Set<IValueSelectionServicePart>> valueSelectionServicePartsProvider,
      Provider<ITypeMirrorRegistry<IG5Type>> typeMirrorRegistryProvider,
      Provider<IStructureLayoutExProvider> structureLayoutExProvider,
      Provider<IStructuralValueFactoryProvider<IG5Type>> additionalStructuralValueFactoryProvider,
      Provider<IContractImplementationsResolver> contractImplementationsResolverProvider,
      Provider<IRuntimeRequest> runtimeRequestProvider) {
    return new SelectionListService_Factory(executorProvider, viewProvider, rtMetadataProvider, entityIndexServiceProvider, valueSelectionServicePartsProvider, typeMirrorRegistryProvider, structureLayoutExProvider, additionalStructuralValueFactoryProvider, contractImplementationsResolverProvider, runtimeRequestProvider);
  }

  // Direct construction path that bypasses the providers. Its argument order mirrors the
  // SelectionListService constructor, so adding a dependency means updating this signature,
  // create, the constructor and the fields together.
  public static SelectionListService newInstance(ITreeSqlExecutor executor, IViewProvider viewProvider,
      IRtMetadataProvider rtMetadataProvider, IEntityIndexService entityIndexService,
      Set<IValueSelectionServicePart> valueSelectionServiceParts,
      ITypeMirrorRegistry<IG5Type> typeMirrorRegistry,
      IStructureLayoutExProvider structureLayoutExProvider,
      IStructuralValueFactoryProvider<IG5Type> additionalStructuralValueFactoryProvider,
      IContractImplementationsResolver contractImplementationsResolver,
      IRuntimeRequest runtimeRequest) {
    return new SelectionListService(executor, viewProvider, rtMetadataProvider, entityIndexService, valueSelectionServiceParts, typeMirrorRegistry, structureLayoutExProvider, additionalStructuralValueFactoryProvider, contractImplementationsResolver, runtimeRequest);
  }
}
