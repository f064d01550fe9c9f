/*
 * Gives BOOLEAN for every condition-like expression through one generic getter, with one instance
 * bound to each expression class. The classes cover logical connectives, comparisons, null tests,
 * membership and existence tests, pattern matching, boolean constants and casts to boolean. The
 * operands are never inspected, so no context lookup is needed and the result never depends on
 * operand classes or on NULL operands.
 */
package com._1c.dmf.internal.sourceframework.types.expressions;

import com._1c.dmf.internal.sourceframework.types.IExpressionTypeGetter;
import com._1c.dmf.internal.sourceframework.types.ITypeGetterContext;
import com._1c.dmf.source.ResultType.ResultClass;
import com._1c.dmf.source.SourceExpression;
import com._1c.dmf.source.expression.AndSourceExpression;
import com._1c.dmf.source.expression.BooleanConstSourceExpression;
import com._1c.dmf.source.expression.CastToBoolSourceExpression;
import com._1c.dmf.source.expression.EqSourceExpression;
import com._1c.dmf.source.expression.ExistsSourceExpression;
import com._1c.dmf.source.expression.GtSourceExpression;
import com._1c.dmf.source.expression.GteSourceExpression;
import com._1c.dmf.source.expression.InSourceExpression;
import com._1c.dmf.source.expression.InSubSourceSourceExpression;
import com._1c.dmf.source.expression.IsNullSourceExpression;
import com._1c.dmf.source.expression.LikeSourceExpression;
import com._1c.dmf.source.expression.LtSourceExpression;
import com._1c.dmf.source.expression.LteSourceExpression;
import com._1c.dmf.source.expression.NeqSourceExpression;
import com._1c.dmf.source.expression.NotExistsSourceExpression;
import com._1c.dmf.source.expression.NotNullSourceExpression;
import com._1c.dmf.source.expression.NotSourceExpression;
import com._1c.dmf.source.expression.OrSourceExpression;
import com.google.common.collect.ImmutableList;

/**
 * Conditions are boolean.
 */
public final class BooleanExpressionTypeGetter<T extends SourceExpression> implements IExpressionTypeGetter<T> {

	/**
	 * Instances to register, one per expression class; a new condition kind needs its own entry
	 * here, because the private constructor allows no other instances.
	 */
	public static final ImmutableList<IExpressionTypeGetter<? extends SourceExpression>> EXPRESSIONS = ImmutableList.of(
			new BooleanExpressionTypeGetter<>(AndSourceExpression.class),
			new BooleanExpressionTypeGetter<>(OrSourceExpression.class),
			new BooleanExpressionTypeGetter<>(NotSourceExpression.class),
			new BooleanExpressionTypeGetter<>(EqSourceExpression.class),
			new BooleanExpressionTypeGetter<>(NeqSourceExpression.class),
			new BooleanExpressionTypeGetter<>(GtSourceExpression.class),
			new BooleanExpressionTypeGetter<>(GteSourceExpression.class),
			new BooleanExpressionTypeGetter<>(LtSourceExpression.class),
			new BooleanExpressionTypeGetter<>(LteSourceExpression.class),
			new BooleanExpressionTypeGetter<>(IsNullSourceExpression.class),
			new BooleanExpressionTypeGetter<>(NotNullSourceExpression.class),
			new BooleanExpressionTypeGetter<>(InSourceExpression.class),
			new BooleanExpressionTypeGetter<>(InSubSourceSourceExpression.class),
			new BooleanExpressionTypeGetter<>(ExistsSourceExpression.class),
			new BooleanExpressionTypeGetter<>(NotExistsSourceExpression.class),
			new BooleanExpressionTypeGetter<>(LikeSourceExpression.class),
			new BooleanExpressionTypeGetter<>(BooleanConstSourceExpression.class),
			new BooleanExpressionTypeGetter<>(CastToBoolSourceExpression.class));

	/**
	 * The expression class this instance answers for, reported back by evaluableType.
	 */
	private final Class<T> expressionClass;

	private BooleanExpressionTypeGetter(Class<T> expressionClass) {
		this.expressionClass = expressionClass;
	}

	@Override
	public ResultClass getType(ITypeGetterContext context, T expression) {
		// A comparison of any operand classes, even of two NULLs of unknown type, still gives
		// BOOLEAN.
		return ResultClass.BOOLEAN;
	}

	@Override
	public Class<T> evaluableType() {
		// Each instance reports its own bound class, so one generic type serves all eighteen
		// listed classes.
		return expressionClass;
	}
}
