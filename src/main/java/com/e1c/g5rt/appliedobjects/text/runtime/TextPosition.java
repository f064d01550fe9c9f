/*
 * Holds an immutable pair of a line index and a column index as a script value of
 * TextPositionG5Type. Ordering, equality and hashing all depend only on the two indices. Positions
 * that compare as zero are also equal, so they behave the same as sorted keys and as hash keys.
 */
package com.e1c.g5rt.appliedobjects.text.runtime;

import com.e1c.g5rt.appliedobjects.text.common.TextPositionG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

/**
 * {@code ПозицияВТексте}: a line index and a column index, compared by value, and ordered by line, then by column.
 */
public final class TextPosition implements IG5TypeHolder, Comparable<TextPosition> {

    private final int lineIndex;
    private final int columnIndex;

    public TextPosition(int lineIndex, int columnIndex) {
        this.lineIndex = lineIndex;
        this.columnIndex = columnIndex;
    }

    public int getLineIndex() {
        return lineIndex;
    }

    public int getColumnIndex() {
        return columnIndex;
    }

    @Override
    public IG5Type getG5Type() {
        return TextPositionG5Type.INSTANCE;
    }

    @Override
    public int compareTo(TextPosition other) {
        // The column decides only within the same line: (2, 50) sorts before (3, 0), and (3, 1)
        // sorts before (3, 4).
        int byLine = Integer.compare(lineIndex, other.lineIndex);
        return byLine != 0 ? byLine : Integer.compare(columnIndex, other.columnIndex);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextPosition)) {
            return false;
        }
        TextPosition that = (TextPosition) o;
        return lineIndex == that.lineIndex && columnIndex == that.columnIndex;
    }

    @Override
    public int hashCode() {
        return 31 * lineIndex + columnIndex;
    }

    @Override
    public String toString() {
        // Gives line:column, for example "3:4".
        return lineIndex + ":" + columnIndex;
    }
}
