/*
 * Source node that skips a leading number of rows of an input source. Only the input is
 * null-checked; offset is a primitive int stored as given, so zero and negative values pass the
 * constructor. Equality and hashing follow input and offset, the int being boxed for
 * Objects.equals and Objects.hash.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import java.util.Objects;

/**
 * Rows of the source after the first offset rows.
 */
public final class SourceWithOffset extends Source {
    private final Source source;
    private final int offset;

    /**
     * Built through Sources.sourceWithOffset; with an offset of 10 the node describes the rows
     * after the first ten.
     */
    SourceWithOffset(Source source, int offset) {
        Preconditions.checkNotNull(source, "source must not be null");
        this.source = source;
        this.offset = offset;
    }

    public Source getSource() {
        return source;
    }

    public int getOffset() {
        return offset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SourceWithOffset that = (SourceWithOffset) o;
        return Objects.equals(source, that.source) && Objects.equals(offset, that.offset);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), source, offset);
    }

    @Override
    public String toString() {
        return "sourceWithOffset(" + source + ", " + offset + ")";
    }
}
