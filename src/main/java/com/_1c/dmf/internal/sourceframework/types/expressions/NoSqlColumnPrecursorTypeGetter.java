/*
 * Takes the result class of a NoSQL column placeholder from the Java class recorded with its
 * column name. ResultType.resultClassFromType converts that class, and the context is unused.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.expression.NoSqlColumnPrecursorSourceExpression;

/**
 * A column of a NoSQL source has the class declared for it.
 */
public final class NoSqlColumnPrecursorTypeGetter implements IExpressionTypeGetter<NoSqlColumnPrecursorSourceExpression> {

	@Override
	public ResultClass getType(ITypeGetterContext context, NoSqlColumnPrecursorSourceExpression expression) {
		// The class is read from the expression itself, so no source and no rows have to be
		// consulted.
		return ResultType.resultClassFromType(expression.getColumnNameAndClass().getColumnClass());
	}

	@Override
	public Class<NoSqlColumnPrecursorSourceExpression> evaluableType() {
		return NoSqlColumnPrecursorSourceExpression.class;
	}
}
