/*
 * Describes a count aggregate over one source expression, with a flag for counting only distinct
 * values. The constructor rejects a null column, so equals and hashCode use it without guards.
 * Both cover the same two fields, so equal objects always share a hash.
 */
package com._1c.dmf.source.aggregate;

import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;

import java.util.Objects;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * aggregate function, that calculate count of values of column passed to {@link #getColumn()}
 */
public final class CountSourceAggregateFunction extends SourceAggregateFunction {

    private final SourceExpression column;

    private final boolean distinct;

    /**
     * Only the column is validated; a false distinct flag means every value is counted, including
     * repeats.
     */
    CountSourceAggregateFunction(@SuppressWarnings("SameParameterValue") SourceExpression column,
                                 boolean distinct) {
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
        CountSourceAggregateFunction that = (CountSourceAggregateFunction) o;
        // Flags are compared before the column, so differing flags short-circuit the deeper
        // comparison.
        return distinct == that.distinct &&
                column.equals(that.column);
    }

    @Override
    public int hashCode() {
        return Objects.hash(column, distinct);
    }

    @Override
    public String toString() {
        // For example, column c with distinct false prints count(c, false).
        return "count(" + column + ", " + distinct + ")";
    }
}
