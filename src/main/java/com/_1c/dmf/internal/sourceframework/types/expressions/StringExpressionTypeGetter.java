/*
 * Reports STRING for the right-trim, lower-case, substring, left-pad and right-pad expressions.
 * EXPRESSIONS builds one instance per expression class. evaluableType returns the class each
 * instance was made for, so the instances can be registered by class.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.LeftPadSourceExpression;
import com._1c.dmf.source.expression.RightPadSourceExpression;
import com._1c.dmf.source.expression.RightTrimSourceExpression;
import com._1c.dmf.source.expression.SubstringSourceExpression;
import com._1c.dmf.source.expression.ToLowerSourceExpression;
import com.google.common.collect.ImmutableList;

/**
 * String functions give strings.
 */
public final class StringExpressionTypeGetter<T extends SourceExpression> implements IExpressionTypeGetter<T> {

	/**
	 * A new string function needs its expression class added here, because the private constructor
	 * allows no other instances.
	 */
	public static final ImmutableList<IExpressionTypeGetter<? extends SourceExpression>> EXPRESSIONS = ImmutableList.of(
			new StringExpressionTypeGetter<>(RightTrimSourceExpression.class),
			new StringExpressionTypeGetter<>(ToLowerSourceExpression.class),
			new StringExpressionTypeGetter<>(SubstringSourceExpression.class),
			new StringExpressionTypeGetter<>(LeftPadSourceExpression.class),
			new StringExpressionTypeGetter<>(RightPadSourceExpression.class));

	private final Class<T> expressionClass;

	private StringExpressionTypeGetter(Class<T> expressionClass) {
		this.expressionClass = expressionClass;
	}

	@Override
	public ResultClass getType(ITypeGetterContext context, T expression) {
		// The operands are not typed, so the result is STRING even when an argument is NULL or not
		// a string.
		return ResultClass.STRING;
	}

	@Override
	public Class<T> evaluableType() {
		return expressionClass;
	}
}
