/*
 * Aggregate taking the greatest value of one column expression, equal to another only when both
 * are MaxSourceAggregateFunction over equal columns.
 */
package com._1c.dmf.source.aggregate;

import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Greatest value of the column.
 */
public final class MaxSourceAggregateFunction extends SourceAggregateFunction {
    private final SourceExpression column;

    /**
     * Package-private; SourceAggregateFunctions.max is the way in from other packages.
     */
    MaxSourceAggregateFunction(SourceExpression column) {
        Preconditions.checkNotNull(column, "column must not be null");
        this.column = column;
    }

    public SourceExpression getColumn() {
        return column;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MaxSourceAggregateFunction that = (MaxSourceAggregateFunction) o;
        return Objects.equals(column, that.column);
    }

    @Override
    public int hashCode() {
        // Class is mixed into the hash, so a min and a max over the same column usually hash
        // apart, matching equals, which rejects differing classes.
        return Objects.hash(getClass(), column);
    }

    @Override
    public String toString() {
        return "maxSourceAggregateFunction(" + column + ")";
    }
}
