/*
 * Forwards hasNext and next to the wrapped iterator. The remove method always throws
 * UnsupportedOperationException, so a caller that removes while iterating fails.
 */
package com.e1c.g5.datalayer.misc

/**
 * Hands a read-only iterator to callers that want a MutableIterator; remove is not supported.
 */
class FakeMutableIterator<T>(private val iterator: Iterator<T>) : MutableIterator<T> {
    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): T = iterator.next()

    override fun remove() = throw UnsupportedOperationException()
}
