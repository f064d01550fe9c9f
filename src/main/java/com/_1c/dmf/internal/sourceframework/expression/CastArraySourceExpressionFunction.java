/*
 * Fits a string or byte string to the declared length. Longer inputs are cut to that length.
 * Shorter strings are kept as they are when the length is varying, or padded with spaces when it
 * is fixed. Shorter byte strings are returned unchanged when varying. A UUID is first turned into
 * its bytes, and any other type raises a SourceException.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.SourceException;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.Converter;

import java.util.UUID;

/**
 * Implementation of @cast_array operator.
 *
 */
public class CastArraySourceExpressionFunction extends UnarySourceExpressionFunction
{
	private final int length;
	/**
	 * When true, a shorter value is kept as is instead of being padded to the length.
	 */
	private final boolean varying;

	public CastArraySourceExpressionFunction(ISourceExpressionFunction operandFunction, int length,
			boolean varying)
	{
		super(operandFunction);
		this.length = length;
		this.varying = varying;
	}

	@Override
	protected Object applyUnary(Object operandResult)
	{
		if (operandResult instanceof String)
			return apply((String)operandResult);
		
		if (operandResult instanceof UUID)
		{
			UUID uuid = (UUID)operandResult;
			// The UUID is converted to bytes and then handled by the byte string branch below.
			operandResult = ByteString.copyFrom(Converter.uuidToBytes(uuid));
		}
		
		if (operandResult instanceof ByteString)
			return apply((ByteString)operandResult);
		
		throw new SourceException(String.format("Can't cast array: %s(%s)", operandResult,
				operandResult.getClass()));
	}

	private Object apply(String operand)
	{
		int currentLength = operand.length();
		// An input of exactly the target length also passes through here whole. Example: length 3
		// turns "abcd" into "abc".
		if (length <= currentLength)
		{
			return operand.substring(0, length);
		}

		if (varying)
		{
			return operand;
		}

		// Example: a fixed length of 5 and "ab" give three spaces, "ab   ". The pre-decrement
		// makes the loop run exactly spaceCnt times.
		int spaceCnt = length - currentLength;
		StringBuilder sb = new StringBuilder(operand);
		while (--spaceCnt >= 0)
		{
			sb.append(' ');
		}
		return sb.toString();
	}
	
	private Object apply(ByteString operand)
	{
		int currentLength = operand.size();

		// Byte strings of equal or greater length, and shorter ones when the length is fixed, all
		// go to substring.
		if (length > currentLength && varying)
			return operand;

		return operand.substring(0, length);
	}

}
