/*
 * Every function description gets the properties of FunctionExpression.Property and, unless told
 * otherwise, the VALUE nature.
 */
package com.e1c.g5.treesql.ast.expressions

import com.e1c.g5.treesql.ast.ExpressionNature

abstract class FunctionExpressionDescriptionBase(
    expressionNature: ExpressionNature = ExpressionNature.VALUE,
) : ExpressionDescriptionBase(FunctionExpression.Property.values(), expressionNature), IFunctionExpressionDescription
