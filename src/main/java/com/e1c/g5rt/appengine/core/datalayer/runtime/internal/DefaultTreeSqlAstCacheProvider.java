/*
 * Hands out a pair of TreeSQL AST caches, one for shallow ASTs and one for parsed ASTs, that stay
 * tied to the metadata snapshot and the mapping snapshot they were built under. The current
 * snapshots and caches live together in one CachePack held in an AtomicReference. On each call
 * getTreeSqlCaches compares the request's two snapshots with the stored pack, and if either
 * differs it builds a new pack with fresh empty caches. Entries built against older metadata are
 * therefore never served for newer metadata, and callers only ever see the two caches through
 * Caches.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal;

import com.e1c.g5.treesql.ast.Batch;
import com.e1c.g5.treesql.execution.cache.DefaultTreeSqlCacheSettings;
import com.e1c.g5.treesql.execution.cache.GoogleCacheWrapper;
import com.e1c.g5.treesql.execution.cache.ICache;
import com.e1c.g5.treesql.execution.cache.ShallowAstCacheEntry;
import com.e1c.g5.treesql.execution.cache.ShallowAstKey;
import com.e1c.g5.treesql.parser.api.ParsedNodeInfo;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

@ApplicationScope
public final class DefaultTreeSqlAstCacheProvider {
    /**
     * Starts as null, so the first getTreeSqlCaches call always builds a pack.
     */
    private final AtomicReference<CachePack> cachePack = new AtomicReference<>();

    @Inject
    public DefaultTreeSqlAstCacheProvider() {
    }

    public Caches getTreeSqlCaches(IRuntimeRequest runtimeRequest) {
        CachePack localCachePack = cachePack.get();
        // Snapshots are compared with equals, and a mismatch in either one is enough. For example,
        // if only the mapping snapshot changed, both caches are still replaced with empty ones.
        if ((localCachePack == null)
                || !localCachePack.metadataSnapshot.equals(runtimeRequest.getSnapshot())
                || !localCachePack.mappingSnapshot.equals(runtimeRequest.getMappingSnapshot())) {
            CachePack newCachePack = new CachePack(runtimeRequest.getSnapshot(), runtimeRequest.getMappingSnapshot());
            // If another thread already swapped in a different pack, the swap fails and nothing is
            // stored. This call still returns caches from its own new pack.
            cachePack.compareAndSet(localCachePack, newCachePack);
            localCachePack = newCachePack;
        }

        return new Caches(localCachePack.shallowAstCache, localCachePack.parsedAstCache);
    }

    /**
     * Read-only pair returned to callers, so they cannot reach the snapshots or replace the stored
     * pack.
     */
    public static class Caches {
        private final ICache<ShallowAstKey, ShallowAstCacheEntry> shallowAstCache;
        private final ICache<String, ParsedNodeInfo<Batch>> parsedAstCache;

        public Caches(
                ICache<ShallowAstKey, ShallowAstCacheEntry> shallowAstCache,
                ICache<String, ParsedNodeInfo<Batch>> parsedAstCache
        ) {
            this.shallowAstCache = shallowAstCache;
            this.parsedAstCache = parsedAstCache;
        }

        public ICache<ShallowAstKey, ShallowAstCacheEntry> getShallowAstCache() {
            return shallowAstCache;
        }

        public ICache<String, ParsedNodeInfo<Batch>> getParsedAstCache() {
            return parsedAstCache;
        }
    }

    private static class CachePack {
        private final RtMetadataSnapshot metadataSnapshot;
        private final RtMetadataSnapshot mappingSnapshot;
        private final ICache<ShallowAstKey, ShallowAstCacheEntry> shallowAstCache;
        private final ICache<String, ParsedNodeInfo<Batch>> parsedAstCache;

        private CachePack(RtMetadataSnapshot metadataSnapshot, RtMetadataSnapshot mappingSnapshot) {
            this.metadataSnapshot = metadataSnapshot;
            this.mappingSnapshot = mappingSnapshot;
            // Each cache starts empty and is bounded by the maximum size read from the settings at
            // the moment the pack is built.
            this.shallowAstCache = GoogleCacheWrapper.create(
                DefaultTreeSqlCacheSettings.getShallowCacheMaxSize()
            );
            this.parsedAstCache = GoogleCacheWrapper.create(
                DefaultTreeSqlCacheSettings.getParsedCacheMaxSize()
            );
        }
    }
}
