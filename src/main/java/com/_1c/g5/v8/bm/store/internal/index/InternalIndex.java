/*
 * Keeps an index in a caller-supplied map of byte arrays, encoding values on put and decoding them
 * on get, remove and forEach through a BmTypeConverter chosen by value kind. Unlike
 * DurableIndexDelegate, it holds the map itself and runs no transactions.
 */
package com._1c.g5.v8.bm.store.internal.index;

import com._1c.g5.v8.bm.common.check.BmAssert;
import com._1c.g5.v8.bm.store.IBmIndexManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Index does not assume any specifics how key values are stored.
 *
 * @param <K> key type
 * @param <P> value type
 */
final class InternalIndex<K, P>
{
	/**
	 * Held by reference, so every write goes straight to the caller's map.
	 */
	private final Map<K, byte[]> storeMap;
	private final BmTypeConverter<P> typeConverter;

	public InternalIndex(Map<K, byte[]> storeMap, IBmIndexManager.BmIndexValueKind valueKind)
	{
		BmAssert.isLegal(storeMap != null, "Argument 'storeMap' may not be null"); //$NON-NLS-1$
		BmAssert.isLegal(valueKind != null, "Argument 'valueKind' may not be null"); //$NON-NLS-1$

		this.storeMap = storeMap;
		this.typeConverter = new BmTypeConverter<>(valueKind);
	}

	public void clear()
	{
		this.storeMap.clear();
	}

	public boolean containsKey(K key)
	{
		return this.storeMap.containsKey(key);
	}

	/**
	 * Decodes every value before the action sees it, so each call converts the whole index.
	 */
	public void forEach(BiConsumer<K, P> action)
	{
		for (Map.Entry<K, byte[]> entry : this.storeMap.entrySet())
		{
			action.accept(entry.getKey(), this.typeConverter.convertValue(entry.getValue()));
		}
	}

	public P get(K key)
	{
		byte[] value = this.storeMap.get(key);
		return value != null ? this.typeConverter.convertValue(value) : null;
	}

	public Iterable<K> keys()
	{
		// Returns a new list of the keys, so later changes to the map do not alter it.
		return new ArrayList<>(storeMap.keySet());
	}

	public void put(K key, P value)
	{
		this.storeMap.put(key, this.typeConverter.convertToValue(value));
	}

	public P remove(K key)
	{
		byte[] oldValue = this.storeMap.remove(key);
		return oldValue != null ? this.typeConverter.convertValue(oldValue) : null;
	}
}
