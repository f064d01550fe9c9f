/*
 * Keeps a registry cache, built once from the injected factory, whose entries are the per-part
 * caches. getCache and getSingleValCache ask the factory to find or create an entry in that
 * registry. invalidateAll clears the registry as a whole. DataCacheProvider wraps each returned
 * cache in DataCacheImpl.
 */
package com.e1c.g5rt.appengine.core.cache.runtime.impl;

import com.e1c.g5rt.appengine.core.cache.api.IDataCachesManager;
import com.e1c.g5rt.appengine.core.cache.spi.ICache;
import com.e1c.g5rt.appengine.core.cache.spi.ICacheBuilder;
import com.e1c.g5rt.appengine.core.cache.spi.ICacheFactory;

import java.util.function.Consumer;

/**
 * Фабрика кэшей данных. Реализует доступ к кэшам данных по их идентификатору (PartId)
 */
public final class DataCacheManager implements IDataCachesManager {

    private final ICacheFactory cacheFactory;

    private final ICache<Object, ICache> cacheById;

    public DataCacheManager(ICacheFactory cacheFactory) {
        this.cacheFactory = cacheFactory;
        // Built in the constructor so the registry exists before any lookup; when the factory is
        // NoopCacheFactory, the registry comes from it as well.
        cacheById = cacheFactory.<Object, ICache> createCacheBuilder().build();
    }

    <K, V> ICache<K, V> getCache(String partId) {
        return cacheFactory.getOrCreate((ICache) cacheById, partId);
    }

    <K, V> ICache<K, V> getCache(String partId, Consumer<ICacheBuilder<K, V>> builder) {
        return cacheFactory.getOrCreate((ICache) cacheById, partId, builder);
    }

    <V> ICache<String, V> getSingleValCache() {
        // All single-value caches share this one underlying cache, registered under
        // SingleDataCacheImpl.class; DataCacheProvider uses the partId as the entry key inside it.
        return cacheFactory.getOrCreate((ICache) cacheById, SingleDataCacheImpl.class);
    }

    @Override
    public void invalidateAll() {
        cacheById.invalidateAll();
    }

}
