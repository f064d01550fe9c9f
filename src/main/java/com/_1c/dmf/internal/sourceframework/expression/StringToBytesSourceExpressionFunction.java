/*
 * Encodes the string operand as UTF-8 and wraps the bytes in a byte string, so a non-ASCII
 * character takes several bytes. An operand that is not a String fails the cast.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com.e1c.g5rt.bytes.ByteString;

import java.nio.charset.StandardCharsets;

/**
 * STRING_TO_BYTES source expression function
 */
public class StringToBytesSourceExpressionFunction extends UnarySourceExpressionFunction
{
	public StringToBytesSourceExpressionFunction(ISourceExpressionFunction operandFunction)
	{
		super(operandFunction);
	}

	@Override
	protected Object applyUnary(Object operandResult)
	{
		return ByteString.wrap(((String)operandResult).getBytes(StandardCharsets.UTF_8));
	}

}
