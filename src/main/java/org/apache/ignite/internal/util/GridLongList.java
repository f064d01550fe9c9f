/*
 * Appends longs into a backing array that starts with 8 slots and doubles when full. idx is both
 * the element count and the next free slot.
 */
package org.apache.ignite.internal.util;

import java.util.Arrays;

/**
 * Growable list of primitive longs.
 */
public class GridLongList {
    private long[] arr = new long[8];

    private int idx;

    public void add(long x) {
        // The ninth add grows the array from 8 to 16 slots, and the seventeenth grows it to 32.
        if (idx == arr.length)
            arr = Arrays.copyOf(arr, arr.length * 2);

        arr[idx++] = x;
    }

    /**
     * @return a copy of the elements
     */
    public long[] array() {
        return Arrays.copyOf(arr, idx);
    }
}
