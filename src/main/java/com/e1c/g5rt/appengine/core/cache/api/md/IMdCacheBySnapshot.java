/*
 * Cache looked up by a key together with a runtime metadata snapshot; get also takes a Callable
 * loader.
 */
package com.e1c.g5rt.appengine.core.cache.api.md;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;

import java.util.concurrent.Callable;

public interface IMdCacheBySnapshot<K, V>
{
	V getIfPresent(K key, RtMetadataSnapshot snapshot);

	V get(K key, RtMetadataSnapshot snapshot, Callable<? extends V> loader);
}
