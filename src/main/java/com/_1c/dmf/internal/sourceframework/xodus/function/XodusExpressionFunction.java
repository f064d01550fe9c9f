package com._1c.dmf.internal.sourceframework.xodus.function;

import com._1c.dmf.nosql.expression.INoSqlExpression;
import com._1c.dmf.source.IRow;
import com.e1c.annotations.Nullable;

/**
 * A Xodus filter prepared for evaluation: gives the store condition for a row of the outer source.
 */
public abstract class XodusExpressionFunction {

	/**
	 * @param externalRow the current row of the outer source, or null
	 */
	public abstract INoSqlExpression get(@Nullable IRow externalRow);
}
