/*
 * Static-only array helper. clearTail nulls the slots from fromIdx to the end, does nothing when
 * fromIdx equals the length, and throws as Arrays.fill does for an index outside the array.
 */
package org.apache.ignite.internal.util;

import java.util.Arrays;

/**
 * Array helpers.
 */
public final class GridArrays {
    private GridArrays() {
    }

    /**
     * Sets the elements from {@code fromIdx} to the end of the array to null.
     */
    public static void clearTail(Object[] arr, int fromIdx) {
        Arrays.fill(arr, fromIdx, arr.length, null);
    }
}
