/*
 * Wraps a three-valued condition: subclasses compute TRUE, FALSE or null for each row, and test
 * collapses that result to a plain boolean for filtering.
 */
package com._1c.dmf.sourceframework;

import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.source.IRow;
import com.e1c.annotations.Nullable;

/**
 * A condition prepared for evaluation: TRUE, FALSE or NULL (unknown) for a row.
 */
public abstract class BooleanSourceExpressionFunction implements ISourceExpressionFunction {

    @Nullable
    @Override
    public abstract Boolean apply(@Nullable IRow row);

    /**
     * @return true only when the condition is TRUE; FALSE and NULL both give false
     */
    public boolean test(@Nullable IRow row) {
        // Calling equals on the constant keeps a null result from throwing, so NULL counts as
        // false.
        return Boolean.TRUE.equals(apply(row));
    }
}
