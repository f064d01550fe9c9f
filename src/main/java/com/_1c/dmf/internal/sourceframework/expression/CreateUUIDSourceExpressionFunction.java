/*
 * Returns a fresh random UUID on every call, so each row or evaluation gets a different value.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com.e1c.annotations.Nullable;
import java.util.UUID;

/**
 * A new random UUID for each evaluation.
 */
public class CreateUUIDSourceExpressionFunction implements ISourceExpressionFunction
{
	@Override
	public Object apply(@Nullable IRow row)
	{
		return UUID.randomUUID();
	}
}
