/*
 * Defines an index row that pairs a hash and a byte-array key with a long value and a tombstone
 * flag; its static factories all build BinaryLongTreeRowImpl instances.
 */
package com._1c.g5.v8.bm.core.internal.ignite;

import com._1c.g5.v8.bm.core.internal.ignite.store.index.binary.BinaryData;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.binarylong.BinaryLongTreeRowImpl;

public interface BinaryLongIndexRow extends Comparable<BinaryLongIndexRow> {

	int getKeyHash();

	byte[] getKey();

	long getValue();

	boolean isTombstone();

	/**
	 * The two bounds pair one hash and key with the smallest and largest long, which makes them
	 * usable as range limits for that key.
	 */
	static BinaryLongIndexRow lowerBound(int keyHash, byte[] key) {
		return createRow(keyHash, key, Long.MIN_VALUE);
	}

	static BinaryLongIndexRow upperBound(int keyHash, byte[] key) {
		return createRow(keyHash, key, Long.MAX_VALUE);
	}

	static BinaryLongIndexRow createRow(int keyHash, byte[] key, long value) {
		return new BinaryLongTreeRowImpl(keyHash, new BinaryData(key, 0L), value, false);
	}

	static BinaryLongIndexRow createTombstone(int keyHash, byte[] key, long value) {
		return new BinaryLongTreeRowImpl(keyHash, new BinaryData(key, 0L), value, true);
	}

}
