/*
 * Source node that marks one input source for duplicate-row removal; it holds only that input,
 * which the constructor requires to be non-null. Two nodes are equal exactly when their inputs are
 * equal, and the class is mixed into the hash along with the input.
 */
package com._1c.dmf.source.source;

import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.SourceIdentifier;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import java.util.Objects;

/**
 * Rows of the source without duplicates.
 */
public final class DistinctSource extends Source {
    private final Source source;

    DistinctSource(Source source) {
        Preconditions.checkNotNull(source, "source must not be null");
        this.source = source;
    }

    public Source getSource() {
        return source;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DistinctSource that = (DistinctSource) o;
        // Wrapping equal inputs twice therefore gives equal nodes that work as the same map key.
        return Objects.equals(source, that.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), source);
    }

    @Override
    public String toString() {
        return "distinctSource(" + source + ")";
    }
}
