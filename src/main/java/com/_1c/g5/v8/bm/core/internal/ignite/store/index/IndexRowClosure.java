package com._1c.g5.v8.bm.core.internal.ignite.store.index;

import org.apache.ignite.IgniteCheckedException;

/**
 * Closure applied to each row read from the index tree.
 *
 * @param <R> data type
 *
 */
public interface IndexRowClosure<R>
{
	/**
	 * Runs on each row the tree reads through getRow. An exception thrown here propagates out of
	 * the search.
	 */
	void process(R row)
			throws IgniteCheckedException;

}
