/*
 * Immutable value holding a text span both as character offsets and as start and end TextPosition
 * objects, and reporting TextRangeG5Type as its runtime type. The fields are set once in the
 * constructor, and nothing checks that the offsets agree with the positions or that start comes
 * before end.
 */
package com.e1c.g5rt.appliedobjects.text.runtime;

import com.e1c.g5rt.appliedobjects.text.common.TextRangeG5Type;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.Objects;

public final class G5TextRange implements IG5TypeHolder {

    private final int startOffset;
    private final int endOffset;
    private final TextPosition start;
    private final TextPosition end;

    public G5TextRange(int startOffset, int endOffset, TextPosition start, TextPosition end) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.start = start;
        this.end = end;
    }

    public int startOffset() {
        return startOffset;
    }

    public int endOffset() {
        return endOffset;
    }

    public TextPosition startPosition() {
        return start;
    }

    public TextPosition endPosition() {
        return end;
    }

    @Override
    public IG5Type getG5Type() {
        return TextRangeG5Type.INSTANCE;
    }

    /**
     * Two ranges are equal only when both offsets and both positions match, and hashCode combines
     * the same four fields so that equal ranges hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof G5TextRange)) return false;
        G5TextRange that = (G5TextRange) o;
        return startOffset == that.startOffset &&
            endOffset == that.endOffset &&
            Objects.equals(this.start, that.start) &&
            Objects.equals(this.end, that.end);
    }

    @Override
    public int hashCode() {
        return Objects.hash(startOffset, endOffset, start, end);
    }

    /**
     * The two positions are joined by " - " and the offsets follow in brackets, so offsets 3 and 7
     * end the text with " (3-7)"; a null position prints as "null".
     */
    @Override
    public String toString() {
        return start + " - " + end + " (" + startOffset + "-" + endOffset + ")";
    }

}
