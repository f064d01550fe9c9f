/*
 * Static factory, the only route into the package-private aggregate constructors from other
 * packages; each call builds a new instance.
 */
package com._1c.dmf.source.aggregate;

import com._1c.dmf.source.SourceExpression;

/**
 * Factory of aggregate functions of sources.
 */
public final class SourceAggregateFunctions {

    /**
     * Private constructor keeps the class from being instantiated.
     */
    private SourceAggregateFunctions() {
    }

    public static CountRowsSourceAggregateFunction countRows() {
        return new CountRowsSourceAggregateFunction();
    }

    /**
     * count, sum and avg pass the column and distinct flag straight to their constructors; min and
     * max take no distinct flag.
     */
    public static CountSourceAggregateFunction count(SourceExpression column, boolean distinct) {
        return new CountSourceAggregateFunction(column, distinct);
    }

    public static SumSourceAggregateFunction sum(SourceExpression column, boolean distinct) {
        return new SumSourceAggregateFunction(column, distinct);
    }

    public static AvgSourceAggregateFunction avg(SourceExpression column, boolean distinct) {
        return new AvgSourceAggregateFunction(column, distinct);
    }

    public static MinSourceAggregateFunction min(SourceExpression column) {
        return new MinSourceAggregateFunction(column);
    }

    public static MaxSourceAggregateFunction max(SourceExpression column) {
        return new MaxSourceAggregateFunction(column);
    }
}
