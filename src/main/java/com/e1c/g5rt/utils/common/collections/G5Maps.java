/*
 * Builds new LinkedHashMaps, so iteration follows the order of the arguments or entries, either
 * from alternating keys and values or by merging two maps.
 */
package com.e1c.g5rt.utils.common.collections;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helpers for maps.
 */
public final class G5Maps
{
	private G5Maps()
	{
	}

	/**
	 * A new map of the keys and values given in turn: key, value, key, value...
	 *
	 * @throws IllegalArgumentException for an odd number of arguments
	 */
	@SafeVarargs
	public static <T> Map<T, T> of(T... keysAndValues)
	{
		if (keysAndValues.length % 2 != 0)
		{
			throw new IllegalArgumentException("A key has no value"); //$NON-NLS-1$
		}
		Map<T, T> result = new LinkedHashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2)
		{
			// A repeated key keeps its first position and takes the later value:
			// of("a","1","a","2") gives {a=2}.
			result.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return result;
	}

	/**
	 * A new map of the entries of both maps, in their order; the second map's value wins for a key
	 * that both have.
	 */
	public static <K, V> Map<K, V> concat(Map<? extends K, ? extends V> first, Map<? extends K, ? extends V> second)
	{
		Map<K, V> result = new LinkedHashMap<>(first);
		// A key present in both maps keeps its place from first but takes second's value.
		result.putAll(second);
		return result;
	}
}
