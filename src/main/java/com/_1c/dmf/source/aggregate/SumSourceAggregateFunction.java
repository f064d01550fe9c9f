/*
 * Describes a sum aggregate over one source expression, with a flag for summing only distinct
 * values. A null column is rejected at construction, so equals and hashCode can use the column
 * directly. Both cover the same two fields, which keeps them consistent.
 */
package com._1c.dmf.source.aggregate;

import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;

import java.util.Objects;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * aggregate function, which calculate sum of column passed to {@link #getColumn()}
 */
public final class SumSourceAggregateFunction extends SourceAggregateFunction {

    private final SourceExpression column;

    private final boolean distinct;

    /**
     * A null column fails here with the given message; the flag is stored as passed.
     */
    SumSourceAggregateFunction(@SuppressWarnings("SameParameterValue") SourceExpression column, boolean distinct) {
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
        SumSourceAggregateFunction that = (SumSourceAggregateFunction) o;
        // The flag comparison runs first and short-circuits before the column's equals.
        return distinct == that.distinct &&
                column.equals(that.column);
    }

    @Override
    public int hashCode() {
        return Objects.hash(column, distinct);
    }

    @Override
    public String toString() {
        // For example, column c with distinct true prints sum(c, true).
        return "sum(" + column + ", " + distinct + ")";
    }
}
