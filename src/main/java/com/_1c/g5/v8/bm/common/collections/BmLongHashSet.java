/*
 * A set of primitive long keys kept as chained Entry nodes in a power-of-two table. The table
 * starts at 16 slots and doubles when size passes three quarters of the length. Buckets are chosen
 * with BmLongHashMap.indexFor, so both collections spread keys the same way. iterator and keys
 * both go through entryIterator, which walks the buckets in table order.
 */
package com._1c.g5.v8.bm.common.collections;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Hash set of primitive long keys, chained through {@link IBmLongSet.Entry}. Not synchronized.
 */
public class BmLongHashSet implements IBmLongSet {

	private Entry[] table = new Entry[16];
	private int size;

	@Override
	public void add(long key) {
		// Duplicates are ignored, so size counts distinct keys only.
		if (contains(key)) {
			return;
		}
		int index = BmLongHashMap.indexFor(key, table.length);
		Entry entry = new Entry(key);
		// New entries are inserted at the head of the bucket chain.
		entry.next = table[index];
		table[index] = entry;
		// For example, the 13th distinct key in a 16-slot table makes size 13, which is more than
		// 12, so the table doubles to 32.
		if (++size > table.length * 3 / 4) {
			resize();
		}
	}

	@Override
	public void addAll(IBmLongSet values) {
		IBmLongIterator it = values.iterator();
		while (it.hasNext()) {
			add(it.next());
		}
	}

	@Override
	public void addAll(Iterable<Long> keys) {
		for (long key : keys) {
			add(key);
		}
	}

	@Override
	public void addAll(long[] array) {
		for (long key : array) {
			add(key);
		}
	}

	@Override
	public void clear() {
		// Unlike BmLongHashMap.clear, this drops back to a fresh 16-slot table instead of keeping
		// the grown one.
		table = new Entry[16];
		size = 0;
	}

	@Override
	public boolean contains(long key) {
		for (Entry e = table[BmLongHashMap.indexFor(key, table.length)]; e != null; e = e.next) {
			if (e.key == key) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean remove(long key) {
		int index = BmLongHashMap.indexFor(key, table.length);
		// prev lets a match in the middle of a chain be unlinked. A match at the head updates the
		// slot instead.
		for (Entry e = table[index], prev = null; e != null; prev = e, e = e.next) {
			if (e.key == key) {
				if (prev == null) {
					table[index] = e.next;
				} else {
					prev.next = e.next;
				}
				size--;
				return true;
			}
		}
		return false;
	}

	@Override
	public Iterable<Entry> entryIterator() {
		return new AbstractCollection<Entry>() {
			@Override
			public Iterator<Entry> iterator() {
				return new Iterator<Entry>() {
					private int index = -1;
					// Starts before slot 0 and advances to the first non-empty bucket.
					private Entry next = advance(null);

					private Entry advance(Entry current) {
						Entry e = current != null ? current.next : null;
						while (e == null && ++index < table.length) {
							e = table[index];
						}
						return e;
					}

					@Override
					public boolean hasNext() {
						return next != null;
					}

					@Override
					public Entry next() {
						if (next == null) {
							throw new NoSuchElementException();
						}
						Entry result = next;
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

	@Override
	public IBmLongIterator iterator() {
		// Adapts the entry iterator to primitive longs. next throws NoSuchElementException once
		// the entries run out, because the underlying iterator does.
		Iterator<Entry> it = entryIterator().iterator();
		return new IBmLongIterator() {
			@Override
			public boolean hasNext() {
				return it.hasNext();
			}

			@Override
			public long next() {
				return it.next().getKey();
			}
		};
	}

	@Override
	public boolean isEmpty() {
		return size == 0;
	}

	@Override
	public int size() {
		return size;
	}

	@Override
	public Collection<Long> keys() {
		List<Long> keys = new ArrayList<>(size);
		for (Entry e : entryIterator()) {
			keys.add(e.getKey());
		}
		return keys;
	}

	/**
	 * Relinks the existing Entry objects into a table twice as large, recomputing each slot from
	 * the new length.
	 */
	private void resize() {
		Entry[] newTable = new Entry[table.length * 2];
		for (Entry head : table) {
			Entry e = head;
			while (e != null) {
				Entry next = e.next;
				int index = BmLongHashMap.indexFor(e.key, newTable.length);
				e.next = newTable[index];
				newTable[index] = e;
				e = next;
			}
		}
		table = newTable;
	}
}
