package com._1c.g5.v8.bm.core.internal.ignite.store.index;

/**
 * Encapsulates storing and reading of fixed size rows in a page.
 *
 * @param <R> row type
 * @see IndexRowIO
 */
public interface IndexRowAccess<R>
{

	/**
	 * The fixed slot width in bytes. Both inner and leaf IO use it as their item size.
	 */
	int rowSize();

	void storeRow(long pageAddr, int off, R row);

	R getRow(long pageAddr, int off);

}
