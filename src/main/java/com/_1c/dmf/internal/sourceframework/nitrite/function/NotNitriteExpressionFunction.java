/*
 * Prepared negation for a Nitrite query: evaluate first builds the operand's condition for the
 * same outer row, then wraps that condition in a NoSql not.
 */
package com._1c.dmf.internal.sourceframework.nitrite.function;

import com._1c.dmf.nosql.expression.INoSqlExpression;
import com._1c.dmf.nosql.expression.NoSqlExpressions;
import com._1c.dmf.source.IRow;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * A {@link NitriteExpressionFunction} that negates its operand.
 */
public final class NotNitriteExpressionFunction extends NitriteExpressionFunction {
	private final NitriteExpressionFunction operand;

	public NotNitriteExpressionFunction(NitriteExpressionFunction operand) {
		Preconditions.checkNotNull(operand, "operand must not be null");
		this.operand = operand;
	}

	@Override
	public INoSqlExpression evaluate(@Nullable IRow externalRow) {
		// The operand is evaluated anew on every call, so the negated condition changes whenever
		// the operand's result depends on the outer row.
		return NoSqlExpressions.not(operand.evaluate(externalRow));
	}
}
