/*
 * Computes the SHA-256 digest of an operand and returns it as a ByteString. Binary data is hashed
 * as its bytes, and any other value as the UTF-8 bytes of its string form. NULL stays NULL.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.SourceException;
import com.e1c.g5rt.bytes.ByteString;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 of binary data, or of a string in UTF-8.
 */
public class Sha256SourceExpressionFunction extends UnarySourceExpressionFunction
{
	public Sha256SourceExpressionFunction(ISourceExpressionFunction operandFunction)
	{
		super(operandFunction);
	}

	@Override
	protected Object applyUnary(Object operandResult)
	{
		if (operandResult == null)
		{
			return null;
		}
		// Values that are not ByteString go through toString, so Integer 5 is hashed as the UTF-8
		// bytes of "5".
		byte[] data = operandResult instanceof ByteString ? ((ByteString) operandResult).asUnsafeByteArray()
			: operandResult.toString().getBytes(StandardCharsets.UTF_8);
		try
		{
			return ByteString.wrap(MessageDigest.getInstance("SHA-256").digest(data));
		}
		catch (NoSuchAlgorithmException e)
		{
			// Java platforms are required to provide SHA-256. The checked exception is wrapped in
			// SourceException with the cause kept.
			throw new SourceException(e.getMessage(), e);
		}
	}
}
