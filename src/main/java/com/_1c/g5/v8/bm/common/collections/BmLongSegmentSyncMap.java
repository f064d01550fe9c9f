/*
 * Holds a fixed number of BmLongHashMap segments, each guarded by synchronizing on the segment
 * object itself.
 */
package com._1c.g5.v8.bm.common.collections;

/**
 * Segmented synchronized map of long keys: each segment is a {@link BmLongHashMap} guarded by its
 * own monitor.
 */
public class BmLongSegmentSyncMap<V> {

	final BmLongHashMap<V>[] data;

	@SuppressWarnings("unchecked")
	public BmLongSegmentSyncMap(int segments) {
		data = new BmLongHashMap[segments];
		for (int i = 0; i < segments; i++) {
			data[i] = new BmLongHashMap<>();
		}
	}

	public void clear() {
		for (BmLongHashMap<V> seg : data) {
			// Locks one segment at a time, so clear is not atomic across segments.
			synchronized (seg) {
				seg.clear();
			}
		}
	}
}
