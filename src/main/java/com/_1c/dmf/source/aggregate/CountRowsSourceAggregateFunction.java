/*
 * Aggregate that counts rows, with no operand, so every instance is equal and shares one hash.
 */
package com._1c.dmf.source.aggregate;

import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Number of rows.
 */
public final class CountRowsSourceAggregateFunction extends SourceAggregateFunction {
    /**
     * Package-private, so code outside the package gets instances through
     * SourceAggregateFunctions.countRows().
     */
    CountRowsSourceAggregateFunction() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass());
    }

    @Override
    public String toString() {
        // Prints as countRowsSourceAggregateFunction() since the empty string adds nothing between
        // the parentheses.
        return "countRowsSourceAggregateFunction(" + "" + ")";
    }
}
