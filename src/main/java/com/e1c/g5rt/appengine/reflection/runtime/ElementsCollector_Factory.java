/*
 * Builds ElementsCollector objects from four injected providers: type storage, metadata resolver,
 * reflection element factory and the runtime request. The providers are stored at construction,
 * but none is asked for a value until get runs. Each get therefore pulls fresh dependencies and
 * builds a new collector. The scope metadata names the request scope, yet this class caches
 * nothing.
 */
package com.e1c.g5rt.appengine.reflection.runtime;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.ITypesStorage;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class ElementsCollector_Factory implements Factory<ElementsCollector> {
    private final Provider<ITypesStorage> typeStorageProvider;

    private final Provider<IRtMetadataResolver> mdResolverProvider;

    private final Provider<IProjectElementsReflectionFactory> elementsFactoryProvider;

    private final Provider<IRuntimeRequest> requestProvider;

    /**
     * Only stores the providers, so building the factory creates no dependency.
     */
    public ElementsCollector_Factory(
            Provider<ITypesStorage> typeStorageProvider,
            Provider<IRtMetadataResolver> mdResolverProvider,
            Provider<IProjectElementsReflectionFactory> elementsFactoryProvider,
            Provider<IRuntimeRequest> requestProvider) {
        this.typeStorageProvider = typeStorageProvider;
        this.mdResolverProvider = mdResolverProvider;
        this.elementsFactoryProvider = elementsFactoryProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public ElementsCollector get() {
        // Dependencies are resolved in argument order, from type storage first to the request
        // last, matching the ElementsCollector constructor.
        return newInstance(
                typeStorageProvider.get(),
                mdResolverProvider.get(),
                elementsFactoryProvider.get(),
                requestProvider.get());
    }

    /**
     * Unlike the factories without dependencies, create builds a new factory on each call.
     */
    public static ElementsCollector_Factory create(
            Provider<ITypesStorage> typeStorageProvider,
            Provider<IRtMetadataResolver> mdResolverProvider,
            Provider<IProjectElementsReflectionFactory> elementsFactoryProvider,
            Provider<IRuntimeRequest> requestProvider) {
        return new ElementsCollector_Factory(typeStorageProvider, mdResolverProvider, elementsFactoryProvider, requestProvider);
    }

    /**
     * Builds a collector directly from values that are already resolved, without providers.
     */
    public static ElementsCollector newInstance(
            ITypesStorage typeStorage,
            IRtMetadataResolver mdResolver,
            IProjectElementsReflectionFactory elementsFactory,
            IRuntimeRequest request) {
        return new ElementsCollector(typeStorage, mdResolver, elementsFactory, request);
    }
}
