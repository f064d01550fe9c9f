/*
 * Presents InternalIndex through the long-keyed persistent index interface. Each call is
 * forwarded, with the long key boxed to Long for the underlying map.
 */
package com._1c.g5.v8.bm.store.internal.index;

import com._1c.g5.v8.bm.common.collections.IBmLongMap;
import com._1c.g5.v8.bm.store.IBmIndexManager;
import com._1c.g5.v8.bm.store.IBmLongPersistentIndex;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Index for long key values.
 *
 * @param <P> value type
 */
public final class LongIndex<P> implements IBmLongPersistentIndex<P>
{
	private final InternalIndex<Long, P> delegate;

	public LongIndex(Map<Long, byte[]> storeMap, IBmIndexManager.BmIndexValueKind valueKind)
	{
		this.delegate = new InternalIndex<>(storeMap, valueKind);
	}

	@Override
	public void clear()
	{
		this.delegate.clear();
	}

	@Override
	public boolean containsKey(long key)
	{
		return this.delegate.containsKey(key);
	}

	@Override
	public void forEach(BiConsumer<Long, P> action)
	{
		this.delegate.forEach(action);
	}

	/**
	 * Returns null when the key is absent.
	 */
	@Override
	public P get(long key)
	{
		return this.delegate.get(key);
	}

	@Override
	public Iterable<Long> keys()
	{
		return this.delegate.keys();
	}

	@Override
	public void put(long key, P value)
	{
		this.delegate.put(key, value);
	}

	@Override
	public void putAll(Map<Long, P> map)
	{
		// Stores entries one at a time through put, so if a conversion throws midway, the entries
		// already written remain.
		for (Map.Entry<Long, P> entry : map.entrySet())
		{
			this.put(entry.getKey(), entry.getValue());
		}
	}

	@Override
	public void putAll(IBmLongMap<P> map)
	{
		// Uses the same per-entry loop for IBmLongMap, walking its entryIterable.
		for (IBmLongMap.IEntry<P> entry : map.entryIterable())
		{
			this.put(entry.getKey(), entry.getValue());
		}
	}

	@Override
	public P remove(long key)
	{
		return this.delegate.remove(key);
	}

}
