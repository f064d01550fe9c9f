/*
 * Builds the conjunction of two prepared Xodus filters for a given outer row. Both sides are
 * evaluated again on every call to get.
 */
package com._1c.dmf.internal.sourceframework.xodus.function;

import com._1c.dmf.nosql.expression.INoSqlExpression;
import com._1c.dmf.nosql.expression.NoSqlExpressions;
import com._1c.dmf.source.IRow;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * A {@link XodusExpressionFunction} that holds when both operands hold.
 */
public final class AndXodusExpressionFunction extends XodusExpressionFunction {
	private final XodusExpressionFunction left;
	private final XodusExpressionFunction right;

	public AndXodusExpressionFunction(XodusExpressionFunction left, XodusExpressionFunction right) {
		// Null operands are refused at construction, so get never has to check them.
		Preconditions.checkNotNull(left, "left must not be null");
		Preconditions.checkNotNull(right, "right must not be null");
		this.left = left;
		this.right = right;
	}

	@Override
	public INoSqlExpression get(@Nullable IRow externalRow) {
		// Both sides see the same outer row, which may be null.
		return NoSqlExpressions.and(ImmutableList.of(left.get(externalRow), right.get(externalRow)));
	}
}
