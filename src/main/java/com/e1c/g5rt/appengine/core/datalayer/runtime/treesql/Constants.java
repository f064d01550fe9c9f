/*
 * Holds shared tree SQL constant expressions for the integer one and both boolean values, built
 * once and reused.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.treesql;

import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression;
import com.e1c.g5.treesql.dsl.Expressions;

public final class Constants {

	public static final ConstantExpression CONSTANT_ONE = Expressions.constant(1);
	public static final ConstantExpression CONSTANT_TRUE = Expressions.constant(Boolean.TRUE);
	public static final ConstantExpression CONSTANT_FALSE = Expressions.constant(Boolean.FALSE);

	/**
	 * Private constructor prevents instantiation.
	 */
	private Constants() {
	}
}
