/*
 * Base for two-operand functions: apply(row) evaluates both operands on the row, left then right,
 * and hands both results to the subclass's apply(left, right).
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * A function of the values of two operands, computed left first; either value may be null.
 */
public abstract class BinarySourceExpressionFunction implements ISourceExpressionFunction
{
	private final ISourceExpressionFunction leftFunction;
	private final ISourceExpressionFunction rightFunction;

	protected BinarySourceExpressionFunction(ISourceExpressionFunction leftFunction,
			ISourceExpressionFunction rightFunction)
	{
		Preconditions.checkNotNull(leftFunction, "leftFunction must not be null");
		Preconditions.checkNotNull(rightFunction, "rightFunction must not be null");
		this.leftFunction = leftFunction;
		this.rightFunction = rightFunction;
	}

	@Nullable
	@Override
	public Object apply(@Nullable IRow row)
	{
		// Both operands are always evaluated, even when the left result is NULL, so each subclass
		// handles NULL itself.
		Object leftResult = leftFunction.apply(row);
		return apply(leftResult, rightFunction.apply(row));
	}

	/**
	 * Receives the two operand values, either of which may be null.
	 */
	@Nullable
	protected abstract Object apply(@Nullable Object leftResult, @Nullable Object rightResult);
}
