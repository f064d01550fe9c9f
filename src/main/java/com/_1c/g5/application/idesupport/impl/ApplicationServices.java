/*
 * Dagger module that holds per-application metadata state. It is constructed with the IDE metadata
 * repository and the cache-usage setting, and creates one cache resolver up front. Its provider
 * methods build the IDE-specific resolver, writer, types storage and metadata cache, then bind the
 * general interfaces to those concrete instances. Serializers, deserializers, the types collector
 * and types storage are taken as Lazy. This matters because IDERtMetadataResolver needs
 * ITypesStorage while IDETypesStorage needs IDERtMetadataResolver, and the laziness keeps this
 * mutual dependency from having to be resolved at construction.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.spi.IIDEMetadataRepository;
import com.e1c.g5rt.appengine.core.cache.api.IMdCachesManager;
import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheResolver;
import com.e1c.g5rt.appengine.core.cache.impl.MdCacheResolver;
import com.e1c.g5rt.appengine.core.cache.impl.guava.GuavaCacheFactory;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataWriter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.ITypesStorage;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataDeserializer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataSerializer;
import com.e1c.g5rt.appengine.core.rtmetadata.types.ITypesCollector;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
final class ApplicationServices {

    private final IDEMdCacheUsage useMdCache;
    private final IIDEMetadataRepository metadataRepo;
    private final MdCacheResolver mdCaches;

    public ApplicationServices(
        IIDEMetadataRepository metadataRepo,
        IDEMdCacheUsage useMdCache
    ) {
        this.metadataRepo = metadataRepo;
        this.useMdCache = useMdCache;
        // Created once per module instance. The same object is returned for both IMdCacheResolver
        // and IMdCachesManager, so managing the caches acts on the caches that lookups read.
        mdCaches = new MdCacheResolver(GuavaCacheFactory.INSTANCE);
    }

    @ApplicationScope
    @Provides
    IMdCacheResolver mdCacheProvider() {
        return mdCaches;
    }

    @ApplicationScope
    @Provides
    IMdCachesManager cachesManager() {
        return mdCaches;
    }

    @ApplicationScope
    @Provides
    IRtMetadataResolver rtMetadataResolver(IDERtMetadataResolver resolver) {
        return resolver;
    }

    @ApplicationScope
    @Provides
    IDEMdCache mdCache(Lazy<IRtMetadataSerializer> serializer) {
        // The serializer stays lazy, so building the cache does not construct a serializer until
        // the cache first needs one.
        return new IDEMdCache(serializer, useMdCache);
    }

    @ApplicationScope
    @Provides
    IDERtMetadataResolver ideRtMetadataResolver(
        Lazy<IRtMetadataDeserializer> deserializer,
        IStdTypesProvider stdTypesProvider,
        Lazy<ITypesStorage> typesStorage,
        IDEMdCache mdCache
    ) {
        // The repository passed to the module constructor is shared by the resolver and the
        // writer.
        return new IDERtMetadataResolver(metadataRepo, deserializer, stdTypesProvider, typesStorage, mdCache);
    }

    @ApplicationScope
    @Provides
    IDEMetadataWriter ideMetadataWriter(Lazy<IRtMetadataSerializer> serializer, IDEMdCache mdCache) {
        return new IDEMetadataWriter(metadataRepo, serializer, mdCache);
    }

    @ApplicationScope
    @Provides
    IRtMetadataWriter rtMetadataWriter(IDEMetadataWriter writer) {
        return writer;
    }

    @ApplicationScope
    @Provides
    ITypesStorage typesStorage(
        IStdTypesProvider stdTypesProvider,
        Lazy<ITypesCollector> typesCollector,
        Lazy<IDERtMetadataResolver> mdResolver
    ) {
        // The resolver is passed lazily because the resolver itself takes a Lazy of this storage.
        // Neither side is resolved while the other is being built.
        return new IDETypesStorage(stdTypesProvider, typesCollector, mdResolver);
    }

    @ApplicationScope
    @Provides
    @Named("USE_NUMBER_TYPE_ID")
    boolean useNumberTypeId() {
        return true;
    }
}
