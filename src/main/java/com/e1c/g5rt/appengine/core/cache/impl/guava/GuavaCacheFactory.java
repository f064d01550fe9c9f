/*
 * Stateless singleton factory that hands out a new Guava-backed builder on every call, so options
 * set on one builder never reach caches built from another.
 */
package com.e1c.g5rt.appengine.core.cache.impl.guava;

import com.e1c.g5rt.appengine.core.cache.spi.ICacheBuilder;
import com.e1c.g5rt.appengine.core.cache.spi.ICacheFactory;

/**
 * Implements {@link ICacheFactory}
 */
public final class GuavaCacheFactory implements ICacheFactory {

    public static final GuavaCacheFactory INSTANCE = new GuavaCacheFactory();

    private GuavaCacheFactory() {
    }

    @Override
    public <K, V> ICacheBuilder<K, V> createCacheBuilder() {
        return new GuavaCacheBuilderAdapter<>();
    }

}
