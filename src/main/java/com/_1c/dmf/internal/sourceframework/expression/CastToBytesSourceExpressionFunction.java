/*
 * Returns a byte string operand unchanged and converts a UUID into a new byte string of its bytes.
 * Any other operand raises a SourceException whose message names UUID as the expected type.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.SourceException;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.utils.common.Converter;

import java.util.UUID;

/**
 * CAST AS BYTES source expression function
 */
public class CastToBytesSourceExpressionFunction extends UnarySourceExpressionFunction
{
	public CastToBytesSourceExpressionFunction(ISourceExpressionFunction operandFunction)
	{
		super(operandFunction);
	}

	@Override
	protected ByteString applyUnary(Object operandResult)
	{
		if (operandResult instanceof ByteString)
			return (ByteString) operandResult;
		
		if (operandResult instanceof UUID)
			return ByteString.copyFrom(Converter.uuidToBytes((UUID)operandResult));
		
		throw new SourceException(String.format("Operand must be UUID, found %s(%s)",
				operandResult, operandResult.getClass()));
	}

}
