/*
 * Applies one shared rule for the result class of the five binary arithmetic operations, with one
 * instance per operation class. Both operand classes are resolved through the context. A NULL
 * operand of unknown type defers to the other operand, and two known classes are combined by the
 * implicit numeric cast rules.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.expression.ImplicitNumericCastHelper;
import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.BinarySourceExpression;
import com._1c.dmf.source.expression.DivideSourceExpression;
import com._1c.dmf.source.expression.ModuloSourceExpression;
import com._1c.dmf.source.expression.MultiplySourceExpression;
import com._1c.dmf.source.expression.PlusSourceExpression;
import com._1c.dmf.source.expression.SubtractSourceExpression;
import com.google.common.collect.ImmutableList;

/**
 * Arithmetic gives the wider class of its numeric operands; with a NULL operand, the class of the other.
 */
public final class ArithmeticExpressionTypeGetter<T extends SourceExpression> implements IExpressionTypeGetter<T> {

	/**
	 * Instances to register, one per arithmetic expression class; the private constructor allows
	 * no others.
	 */
	public static final ImmutableList<IExpressionTypeGetter<? extends SourceExpression>> EXPRESSIONS = ImmutableList.of(
			new ArithmeticExpressionTypeGetter<>(PlusSourceExpression.class),
			new ArithmeticExpressionTypeGetter<>(SubtractSourceExpression.class),
			new ArithmeticExpressionTypeGetter<>(MultiplySourceExpression.class),
			new ArithmeticExpressionTypeGetter<>(DivideSourceExpression.class),
			new ArithmeticExpressionTypeGetter<>(ModuloSourceExpression.class));

	private final Class<T> expressionClass;

	private ArithmeticExpressionTypeGetter(Class<T> expressionClass) {
		this.expressionClass = expressionClass;
	}

	@Override
	public ResultClass getType(ITypeGetterContext context, T expression) {
		// getType casts to BinarySourceExpression, so every registered class must be one, or a
		// ClassCastException follows.
		ResultClass left = context.getType(((BinarySourceExpression) expression).getLeftExpression());
		ResultClass right = context.getType(((BinarySourceExpression) expression).getRightExpression());
		if (left == null || right == null) {
			// With INTEGER on the left and an unknown NULL on the right the result is INTEGER;
			// with both operands unknown it is null.
			return left == null ? right : left;
		}
		return ResultType.resultClassFromType(ImplicitNumericCastHelper.getResultType(left.toClass(), right.toClass()));
	}

	@Override
	public Class<T> evaluableType() {
		return expressionClass;
	}
}
