/*
 * Runs a sub source for the current row and returns the first column of its only row. Returns NULL
 * when the sub source yields no rows. The row set is closed on every path.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceException;
import com.e1c.annotations.Nullable;

/**
 * The value of the only row of a one-column sub source; NULL when it has no rows.
 */
public class ScalarSourceExpressionFunction implements ISourceExpressionFunction
{
	private final ISourceEngine subSource;

	public ScalarSourceExpressionFunction(ISourceEngine subSource)
	{
		this.subSource = subSource;
	}

	@Nullable
	@Override
	public Object apply(@Nullable IRow row)
	{
		try (IRowSet rowSet = subSource.getRowSet(row))
		{
			// An empty result is NULL, not an error.
			if (!rowSet.next())
			{
				return null;
			}
			Object value = rowSet.getRow().getObject(0);
			// Reading a second row is how more than one row is detected. The exception still
			// closes the row set through try-with-resources.
			if (rowSet.next())
			{
				throw new SourceException("Scalar sub source returned more than one row");
			}
			return value;
		}
	}
}
