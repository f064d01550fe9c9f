package com._1c.g5.v8.bm.core.internal.ignite.store.index.intint;

import com._1c.g5.v8.bm.core.internal.ignite.IntIntIndexRow;

/**
 * Реализация {@link IntIntIndexRow}, хранит поля в двух int.
 */
public class IntIntIndexRowImpl implements IntIntIndexRow {

	/**
	 * TOMBSTONE_MASK is the top bit and VALUE_MASK is the lower 31 bits, so values range from 0 to
	 * 2^31 - 1. For example, 0x80000005 gives value 5 with the tombstone set.
	 */
	public static final int TOMBSTONE_MASK = 1 << (Integer.SIZE - 1);
	public static final int VALUE_MASK = ~TOMBSTONE_MASK;

	private final int key;
	/**
	 * Be aware. Highest bit is tombstone marker.
	 */
	private final int valueAndTombstone;

	/**
	 * Takes the raw int. Callers set the top bit themselves to mark a tombstone.
	 */
	public IntIntIndexRowImpl(int key, int valueAndTombstone) {
		this.key = key;
		this.valueAndTombstone = valueAndTombstone;
	}

	/**
	 * @return ключ
	 */
	@Override
	public int getKey() {
		return key;
	}

	/**
	 * @return значение без флага tombstone
	 */
	@Override
	public int getValue() {
		return valueAndTombstone & VALUE_MASK;
	}

	@Override
	public boolean isTombstone() {
		return (valueAndTombstone & TOMBSTONE_MASK) != 0;
	}

	@Override
	public int compareTo(IntIntIndexRow o) {
		int c = Integer.compare(getKey(), o.getKey());
		if (c != 0)
			return c;
		// Both values are masked and so never negative. Widening them to long does not change the
		// order.
		return Long.compare(
				getValue(),
				o.getValue()
		);
	}

	/**
	 * @return значение с флагом tombstone в старшем бите
	 */
	int getValueAndTombstone() {
		return valueAndTombstone;
	}

}
