/*
 * Takes part of a string or byte string, starting at a one-based position and running for a given
 * length, with all three computed per row. A null source, start or length gives null. Positions
 * are clamped, so out-of-range requests give an empty or shorter result rather than an error.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.SourceException;
import com.e1c.g5rt.bytes.ByteString;

/**
 * Implementation of @substr operator.
 *
 */
public class SubstringSourceExpressionFunction implements ISourceExpressionFunction
{
	private final ISourceExpressionFunction stringExpression;
	private final ISourceExpressionFunction startPosition;
	private final ISourceExpressionFunction length;

	public SubstringSourceExpressionFunction(ISourceExpressionFunction stringExpression,
			ISourceExpressionFunction startPosition, ISourceExpressionFunction length)
	{
		this.stringExpression = stringExpression;
		this.startPosition = startPosition;
		this.length = length;
	}

	@Override
	public Object apply(IRow row)
	{
		Object string = stringExpression.apply(row);
		if (string == null)
		{
			return null;
		}
		// The start and length are evaluated only when the source is not null.
		Object startPosition = this.startPosition.apply(row);
		Object lengthResult = this.length.apply(row);

		if (lengthResult == null || startPosition == null)
		{
			return null;
		}

		// Example: start 2 and length 3 give beginIndex 1 and endIndex 4, so "hello" yields "ell".
		int beginIndex = convertNumber(startPosition) - 1; // Because Java indexation starts from 0
		int length = convertNumber(lengthResult);
		int endIndex = beginIndex + length;

		return apply(string, beginIndex, endIndex);
	}

	private static int convertNumber(Object value)
	{
		if( value instanceof Integer)
			return (Integer)(value);
		
		// Other numbers are truncated by intValue, so a BigDecimal of 2.7 becomes 2.
		if( value instanceof Number)
			return ((Number)value).intValue();
		
		throw new SourceException(String.format("Expected numeric type found %s(%s)",
				value.getClass(), value));
	}

	private static Object apply(Object source, int beginIndex, int endIndex)
	{
		// A start of zero or below counts from the first element, but the end is still computed
		// from the unclamped start. Start 0 with length 3 gives indices 0 to 2, which is two
		// elements.
		beginIndex = Math.max(0, beginIndex);
		
		if (source instanceof String)
		{
			String string = (String)source;
			int stringLength = string.length();
			// A start past the end, or a negative length, gives an empty result. A length of zero
			// also ends up empty, through substring.
			if (beginIndex >= stringLength || endIndex < beginIndex)
				return "";

			// An end past the length is cut back to it, so "abc" from position 2 for length 10
			// gives "bc".
			return string.substring(beginIndex, Math.min(endIndex, stringLength));
		}
		
		if (source instanceof ByteString)
		{
			ByteString bytes = (ByteString)source;
			int stringLength = bytes.size();
			if (beginIndex >= stringLength || endIndex < beginIndex)
				return ByteString.EMPTY;

			return bytes.substring(beginIndex, Math.min(endIndex, stringLength));
		}
		
		throw new SourceException(String.format("Substring can't be applied to %s(%s)",
				source.getClass(), source));
		
	}

}
