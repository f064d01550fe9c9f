/*
 * Base for function expressions bound to a fixed description, exposed as description for
 * ISpecificFunctionExpression.
 */
package com.e1c.g5.treesql.internal.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription

abstract class SpecificFunctionExpressionBase(override val description: IFunctionExpressionDescription)
	: FunctionExpression(), ISpecificFunctionExpression
