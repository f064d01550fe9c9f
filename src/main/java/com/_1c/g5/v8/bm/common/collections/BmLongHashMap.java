/*
 * Maps primitive long keys to values in a power-of-two table of singly linked Node chains. put,
 * get, remove and containsKey all find a bucket through indexFor, and put doubles the table with
 * resize once size passes three quarters of the length. keys, values and entryIterable walk the
 * same table bucket by bucket, so their order follows hash slots, not insertion. Calls must come
 * from one thread or be guarded from outside, as BmLongSegmentSyncMap does per segment.
 */
package com._1c.g5.v8.bm.common.collections;

import com._1c.g5.v8.bm.common.hash.HashUtil;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Hash map with primitive long keys and chained entries. Not synchronized.
 */
public class BmLongHashMap<V> implements IBmLongMap<V> {

	private Node<V>[] table;
	private int size;

	public BmLongHashMap() {
		this(16);
	}

	@SuppressWarnings("unchecked")
	public BmLongHashMap(int expectedSize) {
		// Picks the smallest power of two, at least 16, whose three-quarter limit reaches
		// expectedSize. For example, expectedSize 20 fails against 16 (limit 12), so capacity
		// becomes 32 (limit 24).
		int capacity = 16;
		while (capacity * 3 / 4 < expectedSize) {
			capacity <<= 1;
		}
		table = new Node[capacity];
	}

	@Override
	public void clear() {
		// Keeps the current table length, so a map that grew stays large after clear.
		for (int i = 0; i < table.length; i++) {
			table[i] = null;
		}
		size = 0;
	}

	@Override
	public V get(long key) {
		Node<V> node = find(key);
		return node != null ? node.value : null;
	}

	@Override
	public V put(long key, V value) {
		// An existing key keeps its node and its place in the chain. Only the value changes and
		// size stays the same.
		Node<V> node = find(key);
		if (node != null) {
			V old = node.value;
			node.value = value;
			return old;
		}
		int index = indexFor(key, table.length);
		// New nodes go to the head of their bucket chain.
		table[index] = new Node<>(key, value, table[index]);
		// With 16 slots, the 13th entry makes size 13, which is more than 12, so the table doubles
		// to 32.
		if (++size > table.length * 3 / 4) {
			resize();
		}
		return null;
	}

	@Override
	public V remove(long key) {
		int index = indexFor(key, table.length);
		// prev lets a match in the middle of a chain be unlinked. A match at the head moves the
		// bucket slot itself.
		for (Node<V> node = table[index], prev = null; node != null; prev = node, node = node.next) {
			if (node.key == key) {
				if (prev == null) {
					table[index] = node.next;
				} else {
					prev.next = node.next;
				}
				size--;
				return node.value;
			}
		}
		return null;
	}

	@Override
	public boolean containsKey(long key) {
		return find(key) != null;
	}

	@Override
	public Collection<V> values() {
		List<V> values = new ArrayList<>(size);
		for (IEntry<V> entry : entryIterable()) {
			values.add(entry.getValue());
		}
		return values;
	}

	@Override
	public Collection<Long> keys() {
		List<Long> keys = new ArrayList<>(size);
		for (IEntry<V> entry : entryIterable()) {
			keys.add(entry.getKey());
		}
		return keys;
	}

	@Override
	public int size() {
		return size;
	}

	@Override
	public boolean isEmpty() {
		return size == 0;
	}

	@Override
	public Iterable<IEntry<V>> entryIterable() {
		return new AbstractCollection<IEntry<V>>() {
			@Override
			public Iterator<IEntry<V>> iterator() {
				return new Iterator<IEntry<V>>() {
					private int index = -1;
					// Starts before slot 0 and advances to the first non-empty bucket, so hasNext
					// is right before the first call to next.
					private Node<V> next = advance(null);

					private Node<V> advance(Node<V> current) {
						// Follows the current chain first, then scans forward for the next
						// non-null bucket head. It returns null after the last slot.
						Node<V> node = current != null ? current.next : null;
						while (node == null && ++index < table.length) {
							node = table[index];
						}
						return node;
					}

					@Override
					public boolean hasNext() {
						return next != null;
					}

					@Override
					public IEntry<V> next() {
						if (next == null) {
							throw new NoSuchElementException();
						}
						Node<V> result = next;
						next = advance(next);
						return result;
					}
				};
			}

			@Override
			public int size() {
				return size;
			}
		};
	}

	private Node<V> find(long key) {
		for (Node<V> node = table[indexFor(key, table.length)]; node != null; node = node.next) {
			if (node.key == key) {
				return node;
			}
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private void resize() {
		Node<V>[] newTable = new Node[table.length * 2];
		for (Node<V> head : table) {
			Node<V> node = head;
			while (node != null) {
				Node<V> next = node.next;
				int index = indexFor(node.key, newTable.length);
				// Relinks the existing nodes without allocating new ones. Nodes that share a new
				// bucket end up in reversed relative order.
				node.next = newTable[index];
				newTable[index] = node;
				node = next;
			}
		}
		table = newTable;
	}

	/**
	 * Shared with BmLongHashSet. Folds the 64-bit HashUtil hash to 32 bits by XOR of its halves,
	 * then masks it with length-1, which works only when length is a power of two.
	 */
	static int indexFor(long key, int length) {
		long hash = HashUtil.getLongHash(key);
		return (int)(hash ^ (hash >>> 32)) & (length - 1);
	}

	private static final class Node<V> implements IEntry<V> {
		final long key;
		V value;
		Node<V> next;

		Node(long key, V value, Node<V> next) {
			this.key = key;
			this.value = value;
			this.next = next;
		}

		@Override
		public long getKey() {
			return key;
		}

		@Override
		public V getValue() {
			return value;
		}
	}
}
