/*
 * Presents InternalIndex through the String-keyed persistent index interface, forwarding each call
 * to the delegate.
 */
package com._1c.g5.v8.bm.store.internal.index;

import com._1c.g5.v8.bm.store.IBmIndexManager;
import com._1c.g5.v8.bm.store.IBmPersistentIndex;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Index for String key values.
 *
 * @param <P> value type
 */
public final class StringIndex<P> implements IBmPersistentIndex<P>
{
	private final InternalIndex<String, P> delegate;

	public StringIndex(Map<String, byte[]> storeMap, IBmIndexManager.BmIndexValueKind valueKind)
	{
		this.delegate = new InternalIndex<>(storeMap, valueKind);
	}

	@Override
	public void clear()
	{
		this.delegate.clear();
	}

	@Override
	public boolean containsKey(String key)
	{
		return this.delegate.containsKey(key);
	}

	@Override
	public void forEach(BiConsumer<String, P> action)
	{
		this.delegate.forEach(action);
	}

	@Override
	public P get(String key)
	{
		return this.delegate.get(key);
	}

	@Override
	public Iterable<String> keys()
	{
		// Returns the delegate's copied key list, which later puts or removes do not change.
		return this.delegate.keys();
	}

	@Override
	public void put(String key, P value)
	{
		this.delegate.put(key, value);
	}

	@Override
	public void putAll(Map<String, P> map)
	{
		// Puts entries one at a time, so an exception on one entry leaves the earlier ones stored.
		for (Map.Entry<String, P> entry : map.entrySet())
		{
			this.put(entry.getKey(), entry.getValue());
		}
	}

	@Override
	public P remove(String key)
	{
		return this.delegate.remove(key);
	}

}
