/*
 * Lets a SourceAggregateFunction stand wherever a SourceExpression is expected, holding exactly
 * one non-null aggregate. Equality and hashing delegate wholly to the wrapped function, so
 * wrappers around equal avg, count or sum objects compare equal.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceAggregateFunction;
import com._1c.dmf.source.SourceExpression;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * expression which wraps aggregate function and acts as expression of this function's type.
 */
public final class AggregateFunctionExpression extends SourceExpression {

    private final SourceAggregateFunction aggregateFunction;

    /**
     * A null aggregate is rejected here, which lets equals and hashCode call it without guards.
     */
    AggregateFunctionExpression(SourceAggregateFunction aggregateFunction) {
        checkNotNull(aggregateFunction, "aggregateFunction must not be null");
        this.aggregateFunction = aggregateFunction;
    }

    /**
     * aggregate function that wrapping in expression
     *
     * @return aggregate function
     */
    public SourceAggregateFunction getAggregateFunction() {
        return aggregateFunction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AggregateFunctionExpression that = (AggregateFunctionExpression) o;
        // The result rests only on the wrapped aggregate's own equals.
        return aggregateFunction.equals(that.aggregateFunction);
    }

    @Override
    public int hashCode() {
        // Returns the aggregate's hash unchanged, which matches equals comparing only that field.
        return aggregateFunction.hashCode();
    }

    @Override
    public String toString() {
        // For example, wrapping sum over column c with distinct false prints aggregate(sum(c,
        // false)).
        return "aggregate(" + aggregateFunction + ")";
    }
}
