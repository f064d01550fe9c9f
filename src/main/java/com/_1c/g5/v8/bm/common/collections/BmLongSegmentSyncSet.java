/*
 * Spreads long keys over a fixed array of hash sets so that threads working on different segments
 * do not block each other. Each key is XORed with a per-instance random salt, mixed by an integer
 * hash and masked to a segment index. Single-key operations then lock only that segment's monitor.
 * Bulk reads such as copyKeys and asMap visit the segments one at a time, locking each in turn, so
 * their result is not one atomic snapshot. The bulk adds, iterator, isEmpty and keys throw
 * UnsupportedOperationException.
 */
package com._1c.g5.v8.bm.common.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Quite simple segmented synchronized set of long keys
 */
public class BmLongSegmentSyncSet implements IBmLongSet {

	/**
	 * Drawn once per instance from hashSaltValue during field initialization, before the
	 * constructor body runs, so the same key may fall into different segments in two instances.
	 */
	protected final long hashSalt = hashSaltValue();

	private int segments;

	final BmLongHashSet[] data;

	protected long hashSaltValue() {
		return new Random().nextLong();
	}

	public BmLongSegmentSyncSet(int segments) {
		this.segments = segments;
		data = new BmLongHashSet[segments];
		for (int i = 0; i < segments; i++) {
			data[i] = new BmLongHashSet();
		}
	}

	@Override
	public Iterable<IBmLongSet.Entry> entryIterator() {
		// not supported for the segmented set
		return null;
	}
	
	@Override
	public IBmLongIterator iterator() {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public void clear() {
		for (final IBmLongSet seg: data) {
			synchronized (seg) {
				seg.clear();
			}
		}
	}

	/**
	 * Returns the key's segment without locking; the other methods synchronize on this same
	 * object, so concurrent direct use has to lock on it too.
	 */
	public IBmLongSet getMap(long key) {
		final int index = getIndex(key);
		return data[index];
	}

	@Override
	public boolean contains(long key) {
		final int index = getIndex(key);
		synchronized (data[index]) {
			return data[index].contains(key);
		}
	}

	@Override
	public void add(long key) {
		final int index = getIndex(key);
		synchronized (data[index]) {
			data[index].add(key);
		}
	}
	
	@Override
	public boolean remove(long key) {
		final int index = getIndex(key);
		synchronized (data[index]) {
			return data[index].remove(key);
		}
	}

	public void removeAll(Set<Long> set) {
		for (long l: set) {
			remove(l);
		}
	}
	
	public List<Long> copyKeys() {
		List<Long> result = new ArrayList<>();
		for (final BmLongHashSet seg: data) {
			synchronized (seg) {
				result.addAll(seg.keys());
			}
		}
		return result;
	}

	@Override
	public int size() {
		int size = 0;
		for (final IBmLongSet seg: data) {
			size += seg.size();
		}
		return size;
	}
	
	/**
	 * @return копия всех ключей из всех сегментов в одном set
	 */
	public BmLongHashSet asMap() {
		final BmLongHashSet result = new BmLongHashSet();
		for (final BmLongHashSet seg: data) {
			synchronized (seg) {
				for (Entry e: seg.entryIterator()) {
					result.add(e.getKey());
				}
			}
		}
		return result;
	}

	public BmLongHashSet[] getSegments() {
		return data;
	}
	
	public boolean haveItems() {
		return size() > 0;
	}

	private int getIndex(long id) {
		final int hash = longHash(id ^ hashSalt);
		// The mask picks a valid slot only when segments is a power of two; with 16 segments the
		// mask is 15 and indices run from 0 to 15.
		return hash & (segments - 1);
	}

	private int longHash(long key) {
		long h = key;
		h += (h << 15) ^ 0xffffcd7d;
		h ^= (h >>> 10);
		h += (h << 3);
		h ^= (h >>> 6);
		h += (h << 2) + (h << 14);
		return (int)(h ^ (h >>> 16));
	}

	@Override
	public void addAll(IBmLongSet values) {
		throw new UnsupportedOperationException();	
	}
	@Override
	public void addAll(Iterable<Long> values) {
		throw new UnsupportedOperationException();	
	}

	@Override
	public void addAll(long[] array) {
		throw new UnsupportedOperationException();	
	}
	@Override
	public boolean isEmpty() {
		throw new UnsupportedOperationException();	
	}

	@Override
	public Collection<Long> keys() {
		throw new UnsupportedOperationException();	
	}
}
