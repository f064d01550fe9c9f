/*
 * Prepared equality filter for a Nitrite query: on each evaluate call it computes the value for
 * the current outer row and pairs it with the fixed column name in a NoSql eq condition.
 */
package com._1c.dmf.internal.sourceframework.nitrite.function;

import com._1c.dmf.nosql.expression.INoSqlExpression;
import com._1c.dmf.nosql.expression.NoSqlExpressions;
import com._1c.dmf.source.IRow;
import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * A {@link NitriteExpressionFunction} that holds when the column value is equal the value.
 */
public final class EqNitriteExpressionFunction extends NitriteExpressionFunction {
	private final String columnName;
	private final ISourceExpressionFunction value;

	public EqNitriteExpressionFunction(String columnName, ISourceExpressionFunction value) {
		Preconditions.checkNotNull(columnName, "columnName must not be null");
		Preconditions.checkNotNull(value, "value must not be null");
		this.columnName = columnName;
		this.value = value;
	}

	@Override
	public INoSqlExpression evaluate(@Nullable IRow externalRow) {
		// The value is recomputed on every call, so a value that reads the outer row gives a new
		// condition per row; externalRow may be null.
		return NoSqlExpressions.eq(columnName, value.apply(externalRow));
	}
}
