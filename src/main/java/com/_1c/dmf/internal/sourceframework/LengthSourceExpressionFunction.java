/*
 * Computes the length of a string operand as an Integer of UTF-16 units, which is how
 * String.length counts, so a character outside the basic plane counts as 2. A null operand gives
 * null, and a non-String operand fails the cast with ClassCastException.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.internal.sourceframework.expression.UnarySourceExpressionFunction;
import com.e1c.annotations.Nullable;

/**
 * The number of characters of a string; null for null.
 */
public final class LengthSourceExpressionFunction extends UnarySourceExpressionFunction
{
    public LengthSourceExpressionFunction(ISourceExpressionFunction operandFunction)
    {
        super(operandFunction);
    }

    @Nullable
    @Override
    protected Object applyUnary(@Nullable Object operandResult)
    {
        return operandResult == null ? null : ((String)operandResult).length();
    }
}
