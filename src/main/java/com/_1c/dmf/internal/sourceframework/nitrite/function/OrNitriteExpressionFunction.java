package com._1c.dmf.internal.sourceframework.nitrite.function;

import com._1c.dmf.nosql.expression.INoSqlExpression;
import com._1c.dmf.nosql.expression.NoSqlExpressions;
import com._1c.dmf.source.IRow;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * A {@link NitriteExpressionFunction} that implement logical OR for child expressions.
 */
public final class OrNitriteExpressionFunction extends NitriteExpressionFunction {
	private final List<NitriteExpressionFunction> expressions;

	/**
	 * Create expression
	 *
	 * @param expressions Child expressions. Must not be {@code null}.
	 */
	public OrNitriteExpressionFunction(List<NitriteExpressionFunction> expressions) {
		Preconditions.checkNotNull(expressions, "expressions must not be null");
		// The list is kept as passed, not copied, so later changes by the caller are seen by
		// evaluate.
		this.expressions = expressions;
	}

	@Override
	public INoSqlExpression evaluate(@Nullable IRow externalRow) {
		// Each call evaluates every child against the same external row, in list order, and joins
		// the results with a single or.
		return NoSqlExpressions.or(StreamSupport.stream(expressions)
				.map(f -> f.evaluate(externalRow))
				.collect(Collectors.toList()));
	}
}
