/*
 * Request-scoped entry point for data caches. Each call fetches the shared underlying cache from
 * DataCacheManager and wraps it in a new DataCacheImpl bound to the transaction manager. Inside a
 * transaction, changes are held in that wrapper, and on commit the affected keys are invalidated
 * in the shared cache.
 */
package com.e1c.g5rt.appengine.core.cache.runtime.impl;

import com.e1c.g5rt.appengine.core.cache.api.IDataCachesManager;
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCache;
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.IDataCacheProvider;
import com.e1c.g5rt.appengine.core.cache.runtime.api.data.ISingleDataCache;
import com.e1c.g5rt.appengine.core.cache.spi.ICacheBuilder;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;

import java.util.function.Consumer;

import javax.inject.Inject;

@RequestScope
public final class DataCacheProvider implements IDataCacheProvider {

    private final DataCacheManager resolver;
    private final ITransactionManager transactionManager;

    @Inject
    public DataCacheProvider(IDataCachesManager resolver, ITransactionManager transactionManager) {
        // The cast requires the injected manager to be a DataCacheManager, as
        // ApplicationCacheRuntimeServices provides; any other implementation fails with
        // ClassCastException here.
        this.resolver = (DataCacheManager) resolver;
        this.transactionManager = transactionManager;
    }

    @Override
    public <K, V> IDataCache<K, V> getCache(String partId) {
        // A new wrapper on every call, so two calls for the same partId do not share transaction
        // state.
        return new DataCacheImpl<>(resolver.getCache(partId), transactionManager);
    }

    @Override
    public <K, V> IDataCache<K, V> getCache(String partId, Consumer<ICacheBuilder<K, V>> builder) {
        return new DataCacheImpl<>(resolver.getCache(partId, builder), transactionManager);
    }

    @Override
    public <V> ISingleDataCache<V> getSingleValCache(String partId) {
        return new SingleDataCacheImpl<>(partId,
                new DataCacheImpl<>(resolver.<V>getSingleValCache(), transactionManager));
    }

}
