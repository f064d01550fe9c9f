/*
 * Request-scoped access to metadata caches. Every method forwards the partId, together with the
 * RtMetadataSnapshot injected for the request, to IMdCacheResolver. As a result, all caches
 * obtained through one provider belong to the same metadata snapshot. Beyond these two references
 * it holds no state, and unlike DataCacheProvider it adds no transaction handling.
 */
package com.e1c.g5rt.appengine.core.cache.runtime.impl;

import com.e1c.g5rt.appengine.core.cache.api.md.IMdCache;
import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheResolver;
import com.e1c.g5rt.appengine.core.cache.api.md.ISingleMdCache;
import com.e1c.g5rt.appengine.core.cache.runtime.api.md.IMdCacheProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import java.util.Map;

import javax.inject.Inject;

/**
 * Реализация {@link IMdCacheProvider}.
 * 
 * <p>
 * Получает из {@link IMdCacheResolver} необходимый кэш {@link IMdCache} для текущего снимка метаданных.
 */
@RequestScope
public final class MdCacheProvider implements IMdCacheProvider {

    private final IMdCacheResolver resolver;
    private final RtMetadataSnapshot snapshot;

    @Inject
    public MdCacheProvider(IMdCacheResolver resolver, RtMetadataSnapshot snapshot) {
        this.resolver = resolver;
        this.snapshot = snapshot;
    }

    @Override
    public <K, V> IMdCache<K, V> getCache(String partId) {
        // The snapshot is final, so a provider keeps serving the snapshot it was created with for
        // its whole lifetime.
        return resolver.getCache(partId, snapshot);
    }

    @Override
    public <K, V> Map<K, V> getCacheAsMap(String partId) {
        return resolver.getCacheAsMap(partId, snapshot);
    }

    @Override
    public <V> ISingleMdCache<V> getSingleValCache(String partId) {
        return resolver.getSingleValCache(partId, snapshot);
    }

}
