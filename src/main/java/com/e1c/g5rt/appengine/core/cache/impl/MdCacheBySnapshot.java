/*
 * Gives one metadata cache part a view that works for any snapshot: each call passes its snapshot
 * to the provider to pick the cache for that snapshot, then forwards the key operation to it.
 */
package com.e1c.g5rt.appengine.core.cache.impl;

import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheBySnapshot;
import com.e1c.g5rt.appengine.core.cache.spi.ICache;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;

import java.util.concurrent.Callable;
import java.util.function.Function;

/**
 * Implements {@link IMdCacheBySnapshot}
 */
final class MdCacheBySnapshot<K, V> implements IMdCacheBySnapshot<K, V> {

    /**
     * Applied on every call rather than once, so each lookup reaches the cache of the snapshot
     * passed in; MdCacheResolver supplies a function that gets or creates the part's cache under
     * that snapshot.
     */
    private final Function<RtMetadataSnapshot, ICache<K, V>> cacheProvider;

    public MdCacheBySnapshot(Function<RtMetadataSnapshot, ICache<K, V>> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override
    public V getIfPresent(K key, RtMetadataSnapshot snapshot) {
        return cacheProvider.apply(snapshot).getIfPresent(key);
    }

    @Override
    public V get(K key, RtMetadataSnapshot snapshot, Callable<? extends V> valueGetter) {
        return cacheProvider.apply(snapshot).get(key, valueGetter);
    }

}
