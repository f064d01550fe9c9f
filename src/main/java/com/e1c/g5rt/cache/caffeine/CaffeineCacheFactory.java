/*
 * Singleton ICacheFactory whose builders create Caffeine-backed caches; the private constructor
 * leaves INSTANCE as the only instance, and each createCacheBuilder call returns a fresh,
 * independent builder.
 */
package com.e1c.g5rt.cache.caffeine;

import com.e1c.g5rt.appengine.core.cache.spi.ICacheBuilder;
import com.e1c.g5rt.appengine.core.cache.spi.ICacheFactory;

public final class CaffeineCacheFactory implements ICacheFactory {

    public static final CaffeineCacheFactory INSTANCE = new CaffeineCacheFactory();

    private CaffeineCacheFactory() {
        // disable constructor
    }

    @Override
    public <K, V> ICacheBuilder<K, V> createCacheBuilder() {
        return new CaffeineCacheBuilderAdapter<>();
    }
}
