/*
 * Reads one column of a row, addressed by source alias and column name; it is the leaf through
 * which row data enters expressions.
 */
package com._1c.dmf.internal.sourceframework.expression;

import com._1c.dmf.source.IRow;
import com._1c.dmf.source.SourceIdentifier;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * The value of a column of the row.
 */
public class ColumnSourceExpressionFunction implements ISourceExpressionFunction
{
	private final SourceIdentifier sourceAlias;
	private final SourceIdentifier columnName;

	public ColumnSourceExpressionFunction(SourceIdentifier sourceAlias, SourceIdentifier columnName)
	{
		this.sourceAlias = Preconditions.checkNotNull(sourceAlias, "sourceAlias must not be null");
		this.columnName = Preconditions.checkNotNull(columnName, "columnName must not be null");
	}

	@Nullable
	@Override
	public Object apply(@Nullable IRow row)
	{
		// Unlike a constant, this needs a row; calling it with null throws NullPointerException.
		Preconditions.checkNotNull(row, "row must not be null");
		return row.getObject(sourceAlias, columnName);
	}
}
