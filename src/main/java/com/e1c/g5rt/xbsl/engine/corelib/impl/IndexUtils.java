/*
 * Resolves and checks the start and end indexes the string methods receive, keeping every range
 * within 0..length.
 */
package com.e1c.g5rt.xbsl.engine.corelib.impl;

import com.e1c.g5rt.types.vals.exceptions.IndexOutOfBoundsG5Exception;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

/**
 * Index arguments of the string methods: a range runs from its start index up to, not including,
 * its end index.
 */
final class IndexUtils {

    private IndexUtils() {
    }

    /**
     * The end index of a range; an omitted one is the length.
     */
    static int getIndex(int length, Object endIndex) {
        // Skipped.INSTANCE marks an argument the script left out. With length 5, an omitted end
        // gives 5.
        return endIndex == Skipped.INSTANCE ? length : MetaUtilsRt.asInt(endIndex, 1);
    }

    /**
     * Checks that 0 <= startIndex <= endIndex <= length.
     */
    static void checkIndexes(int startIndex, int endIndex, int length) {
        // Empty ranges pass: with length 5, start 5 and end 5 are accepted. Start 6, or end 4
        // after start 5, throws, naming the bad index.
        if (startIndex < 0 || startIndex > length) {
            throw new IndexOutOfBoundsG5Exception(startIndex, length, null);
        }
        if (endIndex < startIndex || endIndex > length) {
            throw new IndexOutOfBoundsG5Exception(endIndex, length, null);
        }
    }
}
