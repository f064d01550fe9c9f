/*
 * Returns the value expression for a row only when the guard expression passes. Otherwise it
 * evaluates the message expression and throws a SourceAssertionException built from it.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com._1c.dmf.sourceframework.SourceAssertionException;
import com._1c.dmf.sql.AssertHelper;

/**
 * Guarded value source expression function.
 */
public class GuardedValueSourceExpressionFunction implements ISourceExpressionFunction
{
	private final BooleanSourceExpressionFunction expression;
	private final ISourceExpressionFunction message;
	private final ISourceExpressionFunction value;

	public GuardedValueSourceExpressionFunction(BooleanSourceExpressionFunction expression,
												ISourceExpressionFunction message,
												ISourceExpressionFunction value)
	{
		this.expression = expression;
		this.message = message;
		this.value = value;
	}

	@Override
	public Object apply(IRow row)
	{
		// Only the branch that is taken is evaluated, so the message is computed only on failure
		// and the value only on success.
		if (!expression.test(row))
		{
			String rawMessage = (String) message.apply(row);
			String msg = AssertHelper.parseAssertMessage(rawMessage);
			// The raw message is kept to report whether it was JSON, and its parsed form becomes
			// the exception text.
			throw new SourceAssertionException(msg, AssertHelper.isJsonMsg(rawMessage));
		}
		else
		{
			return value.apply(row);
		}
	}
}
