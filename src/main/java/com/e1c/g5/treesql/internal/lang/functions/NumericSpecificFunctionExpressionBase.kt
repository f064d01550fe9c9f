/*
 * Common supertype for numeric specific function expressions; adds nothing to its base.
 */
package com.e1c.g5.treesql.internal.lang.functions

import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription

abstract class NumericSpecificFunctionExpressionBase(description: IFunctionExpressionDescription)
	: SpecificFunctionExpressionBase(description)
