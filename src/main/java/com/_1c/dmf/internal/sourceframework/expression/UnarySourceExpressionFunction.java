/*
 * Base class for functions of a single operand. It evaluates the operand for the row and hands the
 * value, which may be null, to applyUnary.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * A function of the value of one operand; the operand value may be null.
 */
public abstract class UnarySourceExpressionFunction implements ISourceExpressionFunction
{
	private final ISourceExpressionFunction operandFunction;

	protected UnarySourceExpressionFunction(ISourceExpressionFunction operandFunction)
	{
		// Rejects a missing operand at construction rather than failing on the first row.
		Preconditions.checkNotNull(operandFunction, "operandFunction must not be null");
		this.operandFunction = operandFunction;
	}

	@Nullable
	@Override
	public Object apply(@Nullable IRow row)
	{
		// Subclasses receive null operand values and must handle them themselves.
		return applyUnary(operandFunction.apply(row));
	}

	@Nullable
	protected abstract Object applyUnary(@Nullable Object operandResult);
}
