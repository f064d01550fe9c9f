/*
 * Cursor contract in which next advances and reports whether an element is now current, so get
 * belongs only after next has returned true. Both methods may throw checked errors.
 */
package org.apache.ignite.internal.util.lang;

import org.apache.ignite.IgniteCheckedException;

/**
 * Forward-only cursor: {@link #next()} moves to the next element, {@link #get()} returns the current one.
 */
public interface GridCursor<T> {
    /**
     * @return whether there is a current element after the move
     */
    boolean next() throws IgniteCheckedException;

    T get() throws IgniteCheckedException;
}
