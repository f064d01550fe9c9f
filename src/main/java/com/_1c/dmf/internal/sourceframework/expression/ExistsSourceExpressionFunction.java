/*
 * EXISTS test: opens the sub source's rows for the given outer row and answers whether there is at
 * least one.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com.e1c.annotations.Nullable;

/**
 * TRUE when the sub source has rows for the row.
 */
public class ExistsSourceExpressionFunction extends BooleanSourceExpressionFunction
{
	private final ISourceEngine subSource;

	public ExistsSourceExpressionFunction(ISourceEngine subSource)
	{
		this.subSource = subSource;
	}

	@Override
	public Boolean apply(@Nullable IRow row)
	{
		// try-with-resources closes the row set after the first next(), so at most one row is
		// fetched.
		try (IRowSet rowSet = subSource.getRowSet(row))
		{
			return rowSet.next();
		}
	}
}
