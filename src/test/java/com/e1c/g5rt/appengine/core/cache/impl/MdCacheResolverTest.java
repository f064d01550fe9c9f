/*
 * Exercises MdCacheResolver, which hands out caches keyed by a part name and a metadata snapshot.
 * With the Guava factory, a value stays visible for the same name and snapshot, is absent under
 * another name or snapshot, and is gone after invalidateAll. With the no-op factory nothing is
 * kept, so every get runs its loader.
 */
package com.e1c.g5rt.appengine.core.cache.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.e1c.g5rt.appengine.core.cache.api.md.IMdCache;
import com.e1c.g5rt.appengine.core.cache.impl.guava.GuavaCacheFactory;
import com.e1c.g5rt.appengine.core.cache.impl.noop.NoopCacheFactory;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshotImpl;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class MdCacheResolverTest {

    private final RtMetadataSnapshot first = RtMetadataSnapshot.EMPTY_SNAPSHOT;
    /**
     * A second snapshot, distinct from the empty one, so that the same part name can be looked up
     * under two snapshots.
     */
    private final RtMetadataSnapshot second = new RtMetadataSnapshotImpl(new UUID(0, 1));

    @Test
    void valuesAreKeptPerSnapshotAndPartUntilInvalidateAll() {
        MdCacheResolver resolver = new MdCacheResolver(GuavaCacheFactory.INSTANCE);
        // Each lookup asks the resolver again, so the asserts below show that the same name and
        // snapshot reach the same storage.
        resolver.<String, String> getCache("types", first).put("key", "value");
        resolver.<String> getSingleValCache("types", first).put("single");

        assertEquals("value", resolver.<String, String> getCache("types", first).getIfPresent("key"));
        assertEquals("single", resolver.<String> getSingleValCache("types", first).getIfPresent());
        // Same snapshot but another part name: a separate cache.
        assertNull(resolver.<String, String> getCache("other", first).getIfPresent("key"));
        // Same part name but another snapshot: also a separate cache.
        assertNull(resolver.<String, String> getCache("types", second).getIfPresent("key"));

        resolver.invalidateAll();
        assertNull(resolver.<String, String> getCache("types", first).getIfPresent("key"));
    }

    @Test
    void noopFactoryLoadsEveryTime() {
        IMdCache<String, Integer> cache = new MdCacheResolver(NoopCacheFactory.INSTANCE).getCache("types", first);
        AtomicInteger loads = new AtomicInteger();
        // The first load returns 1 and is not stored, so the next get loads again and returns 2.
        cache.get("key", loads::incrementAndGet);
        assertEquals(2, cache.get("key", loads::incrementAndGet));
        // Nothing was stored by either load.
        assertNull(cache.getIfPresent("key"));
    }
}
