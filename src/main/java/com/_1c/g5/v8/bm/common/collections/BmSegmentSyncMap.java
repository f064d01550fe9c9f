/*
 * Generic counterpart of the long-key segmented set: entries are spread over an array of HashMaps
 * chosen by a salted, mixed hash of key.hashCode(), and each single-key call locks only its own
 * segment. putAll inserts entries one by one, each under its own segment lock. copyKeys, size and
 * asMap walk the segments in order, locking each in turn. Keys must be non-null, since getIndex
 * calls hashCode on them.
 */
package com._1c.g5.v8.bm.common.collections;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Quite simple segmented synchronized Map
 */
@Deprecated
public class BmSegmentSyncMap<P, T> {

	protected final long hashSalt = hashSaltValue();
	
	final Map<P, T>[] data;

	private int segments;

	public BmSegmentSyncMap(int segments) {
		this.segments = segments;
		// Java forbids generic array creation, so a raw HashMap array is allocated and stored as
		// Map<P, T>[].
		data = new HashMap[segments];
		for (int i = 0; i < segments; i++) {
			data[i] = new HashMap<P, T>();
		}
	}

	public void clear() {
		for (int i = 0; i < segments; i++) {
			for (final Map<P, T> seg: data) {
				synchronized (seg) {
					seg.clear();
				}
			}
		}
	}

	public Map<P, T> getMap(P key) {
		final int index = getIndex(key);
		return data[index];
	}

	public T get(P key) {
		final int index = getIndex(key);
		synchronized (data[index]) {
			return data[index].get(key);
		}
	}

	public T put(P key, T value) {
		final int index = getIndex(key);
		synchronized (data[index]) {
			return data[index].put(key, value);
		}
	}

	public void putAll(Map<P, T> map) {
		for (Map.Entry<P, T> e: map.entrySet()) {
			put(e.getKey(), e.getValue());
		}
	}
	
	public T remove(P key) {
		final int index = getIndex(key);
		synchronized (data[index]) {
			return data[index].remove(key);
		}
	}

	public boolean containsKey(P key) {
		final int index = getIndex(key);
		synchronized (data[index]) {
			return data[index].containsKey(key);
		}
	}

	public List<P> copyKeys() {
		List<P> result = new ArrayList<>();
		for (final Map<P, T> seg: data) {
			synchronized (seg) {
				result.addAll(seg.keySet());
			}
		}
		return result;
	}

	public int size() {
		int size = 0;
		for (final Map<P, T> seg: data) {
			synchronized (seg) {
				size += seg.size();
			}
		}
		return size;
	}

	public Map<P, T> asMap() {
		final Map<P, T> result = new HashMap<>();
		for (final Map<P, T> seg: data) {
			synchronized (seg) {
				for (Map.Entry<P, T> e: seg.entrySet()) {
					result.put(e.getKey(), e.getValue());
				}
			}
		}
		return result;
	}

	public Map<P, T>[] getSegments() {
		return data;
	}
	
	protected long hashSaltValue() {
		return new Random().nextLong();
	}

	private int getIndex(P id) {
		// The int hash is widened to long before the XOR and then cut back to int, so only the
		// salt's low 32 bits affect the index.
		int hash = (int) (id.hashCode() ^ hashSalt);
		hash += (hash << 15) ^ 0xffffcd7d;
		hash ^= (hash >>> 10);
		hash += (hash << 3);
		hash ^= (hash >>> 6);
		hash += (hash << 2) + (hash << 14);
		hash ^= (hash >>> 16);
		return hash & (segments - 1);
	}
}
