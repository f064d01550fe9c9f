/*
 * Tests whether the operand appears in the single column of a sub-source, whose rows are read for
 * the current row. The result is three-valued: true on a match; null when the operand is null, or
 * when there is no match but a null column value was seen; false otherwise.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.internal.sourceframework.ISourceEngine;
import com._1c.dmf.source.IRow;
import com._1c.dmf.source.IRowSet;
import com._1c.dmf.source.SourceException;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.sourceframework.BooleanSourceExpressionFunction;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;

/**
 * IN operator for subresult.
 */

public class InSubSourceSourceExpressionFunction extends BooleanSourceExpressionFunction
{
	private final ISourceExpressionFunction operandFunction;
	private final ISourceEngine subSourceEngine;
	
	public InSubSourceSourceExpressionFunction(ISourceExpressionFunction operandFunction,
			ISourceEngine subSourceEngine)
	{
		this.operandFunction = operandFunction;
		this.subSourceEngine = subSourceEngine;
	}
	
	@Nullable
	@Override
	public Boolean apply(IRow row)
	{
		Object operand = operandFunction.apply(row);
		if (operand == null)
			return null;
		
		Boolean result = false;
		// try-with-resources closes the row set even when a match returns early or an exception is
		// thrown.
		try(IRowSet rowSet = subSourceEngine.getRowSet(row))
		{
			ImmutableList<ColumnSourceExpression> columns = rowSet.getColumns();
			// Checked before reading any rows, so even an empty sub-source with the wrong shape
			// fails.
			if (columns.size() != 1)
				throw new SourceException(String.format("SubSource should contain exactly 1 column. "
						+ "Found %d(%s)", columns.size(), columns));
			
			// Matching uses equals, so an Integer operand does not match a Long column value.
			// Example: operand 5 against 1, null, 5 gives true, while against 1, null it gives
			// null.
			while(rowSet.next())
			{
				Object columnValue = rowSet.getRow().getObject(0);
				if (columnValue == null)
					result = null;
				else if (operand.equals(columnValue))
						return operand.equals(columnValue);
			}

		}
		
		// Reached only when no value matched.
		return result;	}

}
