/*
 * Evaluates the wrapped condition for a row and returns true when it holds. Otherwise it evaluates
 * the message expression for the same row, parses it with AssertHelper and throws
 * SourceAssertionException, passing whether the raw message is JSON, so it never returns false.
 */
package com._1c.dmf.internal.sourceframework;

import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.source.IRow;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com._1c.dmf.sourceframework.SourceAssertionException;
import com._1c.dmf.sql.AssertHelper;

/**
 * A boolean function that throws {@link SourceAssertionException} when the checked expression is false.
 */
public class AssertSourceExpressionFunction extends BooleanSourceExpressionFunction
{
    private final BooleanSourceExpressionFunction expression;

    private final ISourceExpressionFunction message;

    public AssertSourceExpressionFunction(BooleanSourceExpressionFunction expression, ISourceExpressionFunction message)
    {
        this.expression = expression;
        this.message = message;
    }

    @Override
    public Boolean apply(IRow row)
    {
        if (!expression.test(row))
        {
            // The message is evaluated only on failure, and its result must be a String or the
            // cast fails.
            String rowMessage = (String)message.apply(row);
            String msg = AssertHelper.parseAssertMessage(rowMessage);
            throw new SourceAssertionException(msg, AssertHelper.isJsonMsg(rowMessage));
        }
        return true;
    }
}
