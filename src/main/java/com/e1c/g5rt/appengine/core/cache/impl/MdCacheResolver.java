package com.e1c.g5rt.appengine.core.cache.impl;

import com.e1c.g5rt.appengine.core.cache.api.IMdCachesManager;
import com.e1c.g5rt.appengine.core.cache.api.md.IMdCache;
import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheBySnapshot;
import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheResolver;
import com.e1c.g5rt.appengine.core.cache.api.md.ISingleMdCache;
import com.e1c.g5rt.appengine.core.cache.spi.ICache;
import com.e1c.g5rt.appengine.core.cache.spi.ICacheFactory;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;

import java.util.Map;

/**
 * Incapsulates creating of caches and stores link to them.
 */
@ApplicationScope
public final class MdCacheResolver implements IMdCacheResolver, IMdCachesManager {

    /**
     * Represents a level of depth of cache.<br/>
     * <ul>
     * <li>
     * The top level is separated by metadata snapshot.<br/>
     * The metadata snapshot identifies the current version of metadata.
     * </li>
     * <li>
     * The second level is separated by partId.<br/>
     * The partId identifies a type of data the cache will store
     * </li>
     * <li>
     * The third level is separated by your keys.<br/>
     * 
     * </li>
     * </ul>
     */
    private final ICache<RtMetadataSnapshot, ICache<Object, ICache>> cacheBySnapshot;
    private final ICacheFactory cacheFactory;

    public MdCacheResolver(ICacheFactory cacheFactory) {
        this.cacheFactory = cacheFactory;
        // No expiry or weight limit is set on the outer level, so snapshot entries are dropped
        // only through invalidateAll or by the factory's own caches.
        this.cacheBySnapshot = cacheFactory.<RtMetadataSnapshot, ICache<Object, ICache>> createCacheBuilder().build();
    }

    @Override
    public <K, V> IMdCacheBySnapshot<K, V> getCacheBySnapshot(String partId) {
        // The snapshot is not fixed here; the returned view resolves the part cache anew on each
        // call.
        return new MdCacheBySnapshot<>(snapshot -> getCacheInner(partId, snapshot));
    }

    @Override
    public <K, V> IMdCache<K, V> getCache(String partId, RtMetadataSnapshot snapshot) {
        ICache cache = getCacheInner(partId, snapshot);

        return new MdCacheImpl<>(cache);
    }

    @Override
    public <V> ISingleMdCache<V> getSingleValCache(String partId, RtMetadataSnapshot snapshot) {
        // All single values of a snapshot share one part keyed by the class object, with partId as
        // the key inside it. A Class key never equals a String partId, so this part cannot collide
        // with a regular cache.
        ICache cache = getCacheInner(SingleMdCacheImpl.class, snapshot);
        return new SingleMdCacheImpl<>(partId, cache);
    }

    @Override
    public <K, V> Map<K, V> getCacheAsMap(String partId, RtMetadataSnapshot snapshot) {
        return this.<K, V> getCache(partId, snapshot).asMap();
    }

    /**
     * Two lookups in order: the snapshot selects the cache of parts, then partId selects the cache
     * that holds the values.
     */
    private ICache getCacheInner(Object partId, RtMetadataSnapshot snapshot) {
        ICache<Object, ICache> cacheByPart = cacheFactory.getOrCreate(cacheBySnapshot, snapshot);
        return cacheFactory.getOrCreate((ICache) cacheByPart, partId);
    }

    @Override
    public void invalidateAll() {
        // Clearing the top level discards every part and value for all snapshots at once.
        this.cacheBySnapshot.invalidateAll();
    }

}
