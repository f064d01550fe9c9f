/*
 * Wraps a mutable Guava CacheBuilder: each option call configures it in place and returns this for
 * chaining, and build wraps the resulting Guava cache in a GuavaCacheAdapter.
 */
package com.e1c.g5rt.appengine.core.cache.impl.guava;

import com.e1c.g5rt.appengine.core.cache.spi.ICache;
import com.e1c.g5rt.appengine.core.cache.spi.ICacheBuilder;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;

class GuavaCacheBuilderAdapter<K, V> implements ICacheBuilder<K, V> {

    /**
     * Kept raw so Guava's Object-typed builder can be configured and built into a Cache of K and V
     * without generic casts.
     */
    private final CacheBuilder builder;

    GuavaCacheBuilderAdapter() {
        this.builder = CacheBuilder.newBuilder();
    }

    @Override
    public ICacheBuilder<K, V> expireAfterWrite(long duration, TimeUnit unit) {
        this.builder.expireAfterWrite(duration, unit);
        return this;
    }

    @Override
    public ICacheBuilder<K, V> expireAfterAccess(long duration, TimeUnit unit) {
        this.builder.expireAfterAccess(duration, unit);
        return this;
    }

    @Override
    public ICacheBuilder<K, V> softValues() {
        this.builder.softValues();
        return this;
    }

    @Override
    public ICacheBuilder<K, V> maxWeight(long weight, Weigher<K, V> weigher) {
        this.builder.maximumWeight(weight);

        // Bridges the ICache Weigher to Guava's own Weigher interface; Guava needs a weigher
        // whenever maximumWeight is set, so both calls go together.
        this.builder.weigher((com.google.common.cache.Weigher<K, V>) (k, v) -> weigher.weigh(k, v));
        return this;
    }

    @Override
    public ICache<K, V> build() {
        return new GuavaCacheAdapter<>(this.builder.build());
    }

}
