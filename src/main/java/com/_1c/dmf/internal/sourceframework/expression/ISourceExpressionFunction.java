package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com.e1c.annotations.Nullable;

/**
 * A source expression prepared for evaluation: computes its value for a row.
 */
public interface ISourceExpressionFunction {

    /**
     * @param row the row to evaluate on; null when the expression does not depend on a row
     * @return the value, null for NULL
     */
    @Nullable
    Object apply(@Nullable IRow row);
}
