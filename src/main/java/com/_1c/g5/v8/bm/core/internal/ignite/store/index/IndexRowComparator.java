package com._1c.g5.v8.bm.core.internal.ignite.store.index;

import org.apache.ignite.IgniteCheckedException;

/**
 * Compares a row stored in a page with a given row, first by keys and then by values.
 *
 * @param <R> row type
 * @param <A> row access
 */
public interface IndexRowComparator<R, A extends IndexRowAccess<R>>
{

	/**
	 * Compare rows keys.
	 * @param rowAccess row access
	 * @param pageAddr page address
	 * @param off offset
	 * @param lower key to compare to
	 * @return compare result
	 * @throws IgniteCheckedException on error
	 */
	int compareKeys(A rowAccess, long pageAddr, int off, R lower) throws IgniteCheckedException;

	/**
	 * Compare row values, used when the keys are equal.
	 * @param access row access
	 * @param pageAddr page address
	 * @param off offset
	 * @param lower key to compare to
	 * @return compare result
	 * @throws IgniteCheckedException on error
	 */
	int compareValues(A access, long pageAddr, int off, R lower) throws IgniteCheckedException;
}
