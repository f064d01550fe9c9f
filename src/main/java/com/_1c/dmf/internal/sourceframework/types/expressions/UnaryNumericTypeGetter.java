/*
 * Gives the unary plus and minus expressions the result class of their operand. EXPRESSIONS holds
 * one instance per expression class. Each instance reports that class from evaluableType, so the
 * pair can be registered together.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.UnaryNegativeSourceExpression;
import com._1c.dmf.source.expression.UnaryPositiveSourceExpression;
import com._1c.dmf.source.expression.UnarySourceExpression;
import com.google.common.collect.ImmutableList;

/**
 * A sign keeps the class of its operand.
 */
public final class UnaryNumericTypeGetter<T extends SourceExpression> implements IExpressionTypeGetter<T> {

	public static final ImmutableList<IExpressionTypeGetter<? extends SourceExpression>> EXPRESSIONS = ImmutableList.of(
			new UnaryNumericTypeGetter<>(UnaryPositiveSourceExpression.class),
			new UnaryNumericTypeGetter<>(UnaryNegativeSourceExpression.class));

	private final Class<T> expressionClass;

	private UnaryNumericTypeGetter(Class<T> expressionClass) {
		this.expressionClass = expressionClass;
	}

	@Override
	public ResultClass getType(ITypeGetterContext context, T expression) {
		// The cast expects the registered classes to be UnarySourceExpression subclasses, and any
		// other class would throw ClassCastException here. Negating keeps the class: -x of an
		// INTEGER is INTEGER.
		return context.getType(((UnarySourceExpression) expression).getOperand());
	}

	@Override
	public Class<T> evaluableType() {
		return expressionClass;
	}
}
