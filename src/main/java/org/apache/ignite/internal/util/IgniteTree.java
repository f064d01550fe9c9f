/*
 * Declares the callback shape of a tree's read-modify-write. The closure's call receives the row
 * found for a key, or null, and operationType, plus newRow for PUT, report what the tree should do
 * with that key.
 */
package org.apache.ignite.internal.util;

import org.apache.ignite.IgniteCheckedException;

/**
 * Types of the read-modify-write operation of a tree.
 */
public interface IgniteTree {
    /**
     * Decides, from the row found for a key, what the tree does with that key.
     */
    interface InvokeClosure<T> {
        /**
         * @param row the row found, or null
         */
        void call(T row) throws IgniteCheckedException;

        /**
         * @return the row to put for {@link OperationType#PUT}
         */
        T newRow();

        OperationType operationType();
    }

    enum OperationType {
        /** Nothing is changed. */
        NOOP,

        /** The row found is removed. */
        REMOVE,

        /** The new row replaces the row found, or is inserted. */
        PUT,

        /** The row found was changed where it is stored; the tree is not touched. */
        IN_PLACE
    }
}
