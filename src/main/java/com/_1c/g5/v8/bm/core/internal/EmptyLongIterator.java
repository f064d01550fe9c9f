/*
 * Iterates over no long values: hasNext is always false and next throws NoSuchElementException.
 */
package com._1c.g5.v8.bm.core.internal;

import com._1c.g5.v8.bm.common.collections.IBmLongIterator;

import java.util.NoSuchElementException;

/**
 * Provides an empty iterator
 */
public final class EmptyLongIterator implements IBmLongIterator
{

	@Override
	public boolean hasNext()
	{
		return false;
	}

	@Override
	public long next()
	{
		throw new NoSuchElementException();
	}

}
