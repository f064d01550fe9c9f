/*
 * Orders a stored (int, int) row against an in-memory row, by key first and then by value, reading
 * the page through IntIntIndexRowAccess.
 */
package com._1c.g5.v8.bm.core.internal.ignite.store.index.intint;

import com._1c.g5.v8.bm.core.internal.ignite.IntIntIndexRow;
import com._1c.g5.v8.bm.core.internal.ignite.store.index.IndexRowComparator;

/**
 * Реализация {@link IndexRowComparator} для прямого сравнения ключа строки, а потом её
 * значимого идентификатора.
 */
public class IntIntIndexRowComparator implements IndexRowComparator<IntIntIndexRow,
		IntIntIndexRowAccess> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int compareKeys(
			IntIntIndexRowAccess access,
			long pageAddr,
			int off,
			IntIntIndexRow row
	) {
		return Integer.compare(access.getKey(pageAddr, off), row.getKey());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int compareValues(
			IntIntIndexRowAccess access,
			long pageAddr,
			int off,
			IntIntIndexRow row
	) {
		// Masking drops the tombstone bit, so a stored 0x80000005 (tombstone, value 5) becomes 5
		// and compares equal to a live row with value 5.
		int v1 = access.getValueAndTombstone(pageAddr, off) & IntIntIndexRowImpl.VALUE_MASK;
		int v2 = row.getValue();
		return Integer.compare(v1, v2);
	}
}
