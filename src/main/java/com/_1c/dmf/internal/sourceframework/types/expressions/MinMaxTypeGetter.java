/*
 * Computes the result class shared by the Min and Max expressions. Both sides are typed through
 * the context, and a side with no class yields to the other. Equal classes are kept, and differing
 * classes are resolved by ImplicitNumericCastHelper on their Java classes. EXPRESSIONS exposes one
 * instance per expression class.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.expression.ImplicitNumericCastHelper;
import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.BinarySourceExpression;
import com._1c.dmf.source.expression.MaxSourceExpression;
import com._1c.dmf.source.expression.MinSourceExpression;
import com.google.common.collect.ImmutableList;

/**
 * The lesser or greater of two values has their common class, the wider one for numbers.
 */
public final class MinMaxTypeGetter<T extends SourceExpression> implements IExpressionTypeGetter<T> {

	/**
	 * The constructor is private, so these two instances are the only ones, and each answers for
	 * its own expression class.
	 */
	public static final ImmutableList<IExpressionTypeGetter<? extends SourceExpression>> EXPRESSIONS = ImmutableList.of(
			new MinMaxTypeGetter<>(MinSourceExpression.class),
			new MinMaxTypeGetter<>(MaxSourceExpression.class));

	private final Class<T> expressionClass;

	private MinMaxTypeGetter(Class<T> expressionClass) {
		this.expressionClass = expressionClass;
	}

	@Override
	public ResultClass getType(ITypeGetterContext context, T expression) {
		ResultClass left = context.getType(((BinarySourceExpression) expression).getLeftExpression());
		ResultClass right = context.getType(((BinarySourceExpression) expression).getRightExpression());
		// A side with a null class, such as a NULL literal, takes the class of the other side:
		// INTEGER and null give INTEGER, and two nulls give null.
		if (left == null || right == null) {
			return left == null ? right : left;
		}
		if (left == right) {
			return left;
		}
		// Differing classes, for example INTEGER and LONG, are passed to the helper as Java
		// classes, and its answer is mapped back to a ResultClass.
		return ResultType.resultClassFromType(ImplicitNumericCastHelper.getResultType(left.toClass(), right.toClass()));
	}

	@Override
	public Class<T> evaluableType() {
		return expressionClass;
	}
}
