/*
 * Describes an average aggregate over one source expression, with a flag for averaging only
 * distinct values. The constructor rejects a null column, which is why equals can call
 * column.equals without a null guard. equals and hashCode both use exactly the column and the
 * flag, so equal objects always hash alike.
 */
package com._1c.dmf.source.aggregate;

import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;

import java.util.Objects;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * aggregate function, which calculate average of column passed to {@link #getColumn()}
 */
public final class AvgSourceAggregateFunction extends SourceAggregateFunction {

    private final SourceExpression column;

    private final boolean distinct;

    /**
     * The column must be non-null and is checked up front; the distinct flag has no constraint.
     */
    AvgSourceAggregateFunction(@SuppressWarnings("SameParameterValue") SourceExpression column, boolean distinct) {
        checkNotNull(column, "column must not be null");
        this.column = column;
        this.distinct = distinct;
    }

    public SourceExpression getColumn() {
        return column;
    }

    public boolean isDistinct() {
        return distinct;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AvgSourceAggregateFunction that = (AvgSourceAggregateFunction) o;
        // The cheap boolean comparison runs first, so the column comparison is skipped when the
        // flags differ.
        return distinct == that.distinct &&
                column.equals(that.column);
    }

    @Override
    public int hashCode() {
        return Objects.hash(column, distinct);
    }

    @Override
    public String toString() {
        // Shows both parts, e.g. column c with distinct set prints avg(c, true).
        return "avg(" + column + ", " + distinct + ")";
    }
}
