/*
 * Iterator over primitive long keys that hands out values without boxing them into Long.
 */
package com._1c.g5.v8.bm.common.collections;

public interface IBmLongIterator {

	boolean hasNext();

	long next();
}
