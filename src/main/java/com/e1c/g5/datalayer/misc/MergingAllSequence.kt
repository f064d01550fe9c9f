/*
 * Pairs two sequences lazily through transform; nothing is read until iteration, and each pair
 * takes one element from each side.
 */
package com.e1c.g5.datalayer.misc

/**
 * Pairs the elements of two sequences lazily, like zip, but fails when one runs out before the
 * other (see [bothHasNext]).
 */
internal class MergingAllSequence<T, R, V>(
    private val first: Sequence<T>,
    private val second: Sequence<R>,
    private val transform: (T, R) -> V,
) : Sequence<V> {
    /**
     * Every call opens fresh iterators on both sources, so each iteration reads them again from
     * the start.
     */
    override fun iterator(): Iterator<V> = object : Iterator<V> {
        private val firstIterator = first.iterator()
        private val secondIterator = second.iterator()

        override fun hasNext(): Boolean = bothHasNext(firstIterator, secondIterator)

        override fun next(): V = transform(firstIterator.next(), secondIterator.next())
    }
}
