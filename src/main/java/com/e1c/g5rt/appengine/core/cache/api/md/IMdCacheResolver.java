/*
 * Application-scoped lookup of caches by name: one form takes the snapshot on each call, the
 * others bind a given snapshot and return a keyed cache, a plain Map or a single-value cache.
 */
package com.e1c.g5rt.appengine.core.cache.api.md;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;

import java.util.Map;

@ApplicationScope
public interface IMdCacheResolver
{
	<K, V> IMdCacheBySnapshot<K, V> getCacheBySnapshot(String name);

	<K, V> IMdCache<K, V> getCache(String name, RtMetadataSnapshot snapshot);

	<K, V> Map<K, V> getCacheAsMap(String name, RtMetadataSnapshot snapshot);

	<V> ISingleMdCache<V> getSingleValCache(String name, RtMetadataSnapshot snapshot);
}
