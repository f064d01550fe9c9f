/*
 * Chains several IBmLongIterator sources into one sequence of primitive longs, draining each one
 * in list order before moving on to the next.
 */
package com._1c.g5.v8.bm.common.collections;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Iterates the given iterators one after another.
 */
public class BmConcatLongIterator implements IBmLongIterator {

	private final List<IBmLongIterator> iterators;
	/**
	 * Index of the iterator now being drained. It only grows, so an exhausted iterator is never
	 * asked again.
	 */
	private int current;

	public BmConcatLongIterator(IBmLongIterator... iterators) {
		this(Arrays.asList(iterators));
	}

	public BmConcatLongIterator(List<IBmLongIterator> iterators) {
		this.iterators = iterators;
	}

	@Override
	public boolean hasNext() {
		// Skips empty or exhausted iterators. With an empty list, hasNext is false at once.
		while (current < iterators.size()) {
			if (iterators.get(current).hasNext()) {
				return true;
			}
			current++;
		}
		return false;
	}

	@Override
	public long next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		return iterators.get(current).next();
	}
}
