/*
 * Declares a store of index rows of type R, with range and full cursor scans, a sparse scan driven
 * by a row-mapping function, a point lookup, put and remove.
 */
package com._1c.g5.v8.bm.core.internal.ignite;

import java.util.function.Function;

import org.apache.ignite.IgniteCheckedException;
import org.apache.ignite.internal.util.lang.GridCursor;

public interface IndexRowStore<R> {

	GridCursor<R> getRows(final R lower, final R upper) throws IgniteCheckedException;

	GridCursor<R> getAllRows() throws IgniteCheckedException;

	GridCursor<R> getRowsSparse(Function<R, R> rowFunction) throws IgniteCheckedException;

	R getRow(R row) throws IgniteCheckedException;

	R put(R row) throws IgniteCheckedException;

	R remove(R row) throws IgniteCheckedException;
}
