/*
 * Forwards every ConcurrentMap call to a Guava MapMaker map. Weak keys there are compared with ==,
 * so two equal but distinct keys make two entries.
 */
package com.e1c.g5rt.utils.common.collections;

import com.google.common.collect.ForwardingConcurrentMap;
import com.google.common.collect.MapMaker;

import java.util.concurrent.ConcurrentMap;

/**
 * A thread-safe map that compares its keys by identity and holds them weakly: an entry goes once
 * its key is no longer used elsewhere.
 *
 * @param <K> the type of the keys
 * @param <V> the type of the values
 */
public class WeakIdentityHashMap<K, V>
	extends ForwardingConcurrentMap<K, V>
{
	private final ConcurrentMap<K, V> delegate = new MapMaker().weakKeys().makeMap();

	@Override
	protected ConcurrentMap<K, V> delegate()
	{
		return delegate;
	}
}
