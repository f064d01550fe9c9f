/*
 * Applies value conversion for the durable indexes without holding a map of its own. Every call
 * receives the map to work on, so the caller can pass the map that belongs to the current
 * transaction. Values are stored as bytes and decoded on get, remove and forEach.
 */
package com._1c.g5.v8.bm.store.internal.index;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.store.IBmIndexManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Durable index delegate.
 *
 * @param <K> key type
 * @param <P> value type
 */
final class DurableIndexDelegate<K, P>
{
	private final BmTypeConverter<P> typeConverter;

	public DurableIndexDelegate(IBmIndexManager.BmIndexValueKind valueKind)
	{
		BmAssert.isLegal(valueKind != null, "Argument 'valueKind' may not be null"); //$NON-NLS-1$

		this.typeConverter = new BmTypeConverter<>(valueKind);
	}

	public void clear(Map<K, byte[]> storeMap)
	{
		storeMap.clear();
	}

	public boolean containsKey(Map<K, byte[]> storeMap, K key)
	{
		return storeMap.containsKey(key);
	}

	public void forEach(Map<K, byte[]> storeMap, BiConsumer<K, P> action)
	{
		for (Map.Entry<K, byte[]> entry : storeMap.entrySet())
		{
			action.accept(entry.getKey(), this.typeConverter.convertValue(entry.getValue()));
		}
	}

	public P get(Map<K, byte[]> storeMap, K key)
	{
		byte[] value = storeMap.get(key);
		return value != null ? this.typeConverter.convertValue(value) : null;
	}

	/**
	 * Copies the keys into a new list, so the result does not read from the map after the call
	 * returns.
	 */
	public Iterable<K> keys(Map<K, byte[]> storeMap)
	{
		return new ArrayList<>(storeMap.keySet());
	}

	public void put(Map<K, byte[]> storeMap, K key, P value)
	{
		storeMap.put(key, this.typeConverter.convertToValue(value));
	}

	/**
	 * Returns the decoded previous value, or null when the key was absent.
	 */
	public P remove(Map<K, byte[]> storeMap, K key)
	{
		byte[] oldValue = storeMap.remove(key);
		return oldValue != null ? this.typeConverter.convertValue(oldValue) : null;
	}
}
