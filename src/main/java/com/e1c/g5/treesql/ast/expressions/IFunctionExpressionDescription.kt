package com.e1c.g5.treesql.ast.expressions

/**
 * The description of function call nodes; every one of them has the properties of
 * FunctionExpression.
 */
interface IFunctionExpressionDescription : IExpressionDescription
