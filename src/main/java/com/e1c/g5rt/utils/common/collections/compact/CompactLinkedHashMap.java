/*
 * A LinkedHashMap that iterates in insertion order and can be pre-sized for a known number of
 * entries.
 */
package com.e1c.g5rt.utils.common.collections.compact;

import java.util.LinkedHashMap;

/**
 * A map that keeps the order in which its keys were added.
 *
 * @param <K> the type of the keys
 * @param <V> the type of the values
 */
public class CompactLinkedHashMap<K, V>
	extends LinkedHashMap<K, V>
{
	private static final long serialVersionUID = 1L;

	public CompactLinkedHashMap()
	{
	}

	public CompactLinkedHashMap(int expectedSize)
	{
		// Makes room for expectedSize entries under the 0.75 load factor: 100 asks for 134, and
		// any size up to 11 asks for the floor of 16.
		super(Math.max(16, (int)(expectedSize / 0.75f) + 1));
	}

	public static <K, V> CompactLinkedHashMap<K, V> createWithExpectedSize(int expectedSize)
	{
		return new CompactLinkedHashMap<>(expectedSize);
	}
}
