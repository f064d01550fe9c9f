package com._1c.dmf.internal.sourceframework.nitrite.function;

import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.nosql.expression.INoSqlExpression;
import com._1c.dmf.nosql.expression.NoSqlExpressions;
import com._1c.dmf.source.IRow;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.util.List;

import java8.util.stream.StreamSupport;

/**
 * A {@link NitriteExpressionFunction} that compare values from {@code values} with {@link IRow} column value belongs
 * to {@code columnName}
 */
public final class InNitriteExpressionFunction extends NitriteExpressionFunction {
	private final String columnName;
	private final List<ISourceExpressionFunction> values;

	/**
	 * Create expression.
	 *
	 * @param columnName Name of the column to be checked. Must not be {@code null}
	 * @param values A list of expressions representing agruments for the IN statement. Must not be {@code null}
	 */
	public InNitriteExpressionFunction(String columnName, List<ISourceExpressionFunction> values) {
		Preconditions.checkNotNull(columnName, "columnName must not be null");
		Preconditions.checkNotNull(values, "values must not be null");
		this.columnName = columnName;
		// The list is kept as passed, not copied.
		this.values = values;
	}

	@Override
	public INoSqlExpression evaluate(@Nullable IRow externalRow) {
		// The iterator is lazy, so each value function runs against the row only as the iterator
		// is advanced, and it can be walked only once.
		return NoSqlExpressions.in(
				columnName,
				StreamSupport.stream(values)
						.map(f -> f.apply(externalRow))
						.iterator()
		);
	}
}
