/*
 * Describes an index row with an int key, an int value and a tombstone flag, with factories for
 * rows, tombstones and per-key bounds.
 */
package com._1c.g5.v8.bm.core.internal.ignite;

import com._1c.g5.v8.bm.core.internal.ignite.store.index.intint.IntIntIndexRowImpl;

public interface IntIntIndexRow extends Comparable<IntIntIndexRow> {

	int VALUE_MASK = 0b01111111111111111111111111111111;

	int getKey();

	int getValue();

	boolean isTombstone();

	static IntIntIndexRow lowerBound(int key) {
		return createRow(key, 0);
	}

	static IntIntIndexRow upperBound(int key) {
		return createRow(key, Integer.MAX_VALUE);
	}

	static IntIntIndexRow createRow(int key, int value) {
		assert (value & 0b10000000000000000000000000000000) == 0;
		return new IntIntIndexRowImpl(key, value);
	}

	/**
	 * A tombstone is stored by setting the value's top bit, so callers must pass a value with that
	 * bit clear; VALUE_MASK has every other bit set and strips the flag off again.
	 */
	static IntIntIndexRow createTombstone(int key, int value) {
		assert (value & 0b10000000000000000000000000000000) == 0;
		return new IntIntIndexRowImpl(key, value | 0b10000000000000000000000000000000);
	}

}
