/*
 * Builds a Xodus range condition on one named property, computing both bounds from the outer row
 * each time get is called.
 */
package com._1c.dmf.internal.sourceframework.xodus.function;

import com._1c.dmf.internal.sourceframework.expression.ISourceExpressionFunction;
import com._1c.dmf.nosql.expression.INoSqlExpression;
import com._1c.dmf.nosql.expression.NoSqlExpressions;
import com._1c.dmf.source.IRow;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * A {@link XodusExpressionFunction} that holds when the property lies between the two values, both included.
 */
public final class BetweenXodusExpressionFunction extends XodusExpressionFunction {
	private final String property;
	private final ISourceExpressionFunction minValue;
	private final ISourceExpressionFunction maxValue;

	public BetweenXodusExpressionFunction(String property, ISourceExpressionFunction minValue,
			ISourceExpressionFunction maxValue) {
		// All three parts are required, and a null one fails here with NullPointerException rather
		// than later during evaluation.
		Preconditions.checkNotNull(property, "property must not be null");
		Preconditions.checkNotNull(minValue, "minValue must not be null");
		Preconditions.checkNotNull(maxValue, "maxValue must not be null");
		this.property = property;
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	@Override
	public INoSqlExpression get(@Nullable IRow externalRow) {
		// The bounds are computed again on each call, so in a correlated filter each outer row
		// gets its own range.
		return NoSqlExpressions.between(property, minValue.apply(externalRow), maxValue.apply(externalRow));
	}
}
