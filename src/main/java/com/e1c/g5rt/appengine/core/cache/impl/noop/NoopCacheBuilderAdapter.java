/*
 * Builder for the disabled-cache mode: every option is ignored and returns this so fluent chains
 * still run unchanged, and build always returns the shared no-op cache.
 */
package com.e1c.g5rt.appengine.core.cache.impl.noop;

import com.e1c.g5rt.appengine.core.cache.spi.ICache;
import com.e1c.g5rt.appengine.core.cache.spi.ICacheBuilder;

import java.util.concurrent.TimeUnit;

class NoopCacheBuilderAdapter<K, V> implements ICacheBuilder<K, V> {

    /**
     * One raw instance serves every K and V type, which works because the builder holds no state.
     */
    static final NoopCacheBuilderAdapter INSTANCE = new NoopCacheBuilderAdapter();

    private NoopCacheBuilderAdapter() {
    }

    @Override
    public ICacheBuilder<K, V> expireAfterWrite(long duration, TimeUnit unit) {
        // do nothing
        return this;
    }

    @Override
    public ICacheBuilder<K, V> expireAfterAccess(long duration, TimeUnit unit) {
        // do nothing
        return this;
    }

    @Override
    public ICacheBuilder<K, V> softValues() {
        // do nothing
        return this;
    }

    @Override
    public ICacheBuilder<K, V> maxWeight(long weight, Weigher<K, V> weigher) {
        // do nothing
        return this;
    }

    @Override
    public ICache<K, V> build() {
        return NoopCacheAdapter.INSTANCE;
    }

}
