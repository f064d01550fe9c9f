/*
 * Joins two strings or two byte strings with the left value first. If either side is null, the
 * result is null.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.SourceException;
import com.e1c.g5rt.bytes.ByteString;

/**
 * CONCAT source expression function
 */
public class ConcatSourceExpressionFunction extends BinarySourceExpressionFunction
{
	public ConcatSourceExpressionFunction(ISourceExpressionFunction leftFunction,
			ISourceExpressionFunction rightFunction)
	{
		super(leftFunction, rightFunction);
	}

	@Override
	protected Object apply(Object leftResult, Object rightResult)
	{
		// Nulls are checked before types, so a null paired with any other type yields null, not an
		// error.
		if (leftResult != null && rightResult != null)
		{
			if (leftResult instanceof String && rightResult instanceof String)
			{
				String left = (String) leftResult;
				String right = (String) rightResult;
				return left.concat(right);
			}

			if (leftResult instanceof ByteString && rightResult instanceof ByteString)
			{
				ByteString left = (ByteString) leftResult;
				ByteString right = (ByteString) rightResult;
				return left.concat(right);
			}
			
			// Values of different kinds, such as a string and a byte string, are not converted and
			// raise an error naming both classes.
			throw new SourceException(String.format("Can't concatenate %s(%s) and %s(%s)",
					leftResult, leftResult.getClass(), rightResult, rightResult.getClass()));
		}

		return null;
	}
}
