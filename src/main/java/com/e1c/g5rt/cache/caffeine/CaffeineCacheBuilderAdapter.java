/*
 * Collects expiry, soft-value and weight settings on one raw Caffeine builder and builds a
 * CaffeineCacheAdapter from it. Each setter changes that shared builder and returns this so calls
 * chain; Caffeine throws IllegalStateException if the same option is set twice.
 */
package com.e1c.g5rt.cache.caffeine;

import com.e1c.g5rt.appengine.core.cache.spi.ICache;
import com.e1c.g5rt.appengine.core.cache.spi.ICacheBuilder;
import com.github.benmanes.caffeine.cache.Caffeine;

import java.util.concurrent.TimeUnit;

class CaffeineCacheBuilderAdapter<K, V> implements ICacheBuilder<K, V> {

    @SuppressWarnings("rawtypes")
    private final Caffeine builder = Caffeine.newBuilder();

    @Override
    public ICacheBuilder<K, V> expireAfterWrite(long duration, TimeUnit unit) {
        builder.expireAfterWrite(duration, unit);
        return this;
    }

    @Override
    public ICacheBuilder<K, V> expireAfterAccess(long duration, TimeUnit unit) {
        builder.expireAfterAccess(duration, unit);
        return this;
    }

    @Override
    public ICacheBuilder<K, V> softValues() {
        builder.softValues();
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ICacheBuilder<K, V> maxWeight(long weight, Weigher<K, V> weigher) {
        builder.maximumWeight(weight);
        // The raw builder's weigher receives Object keys and values, so they are cast back to K
        // and V before reaching the caller's weigher.
        builder.weigher((k, v) -> weigher.weigh((K) k, (V) v));
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ICache<K, V> build() {
        return new CaffeineCacheAdapter<>(builder.build());
    }

}
