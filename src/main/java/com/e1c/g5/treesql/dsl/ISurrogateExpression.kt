package com.e1c.g5.treesql.dsl

import com.e1c.g5.treesql.ast.expressions.IExpression

/**
 * An expression that exists only while a query is being built with the DSL (an alias or an order
 * direction attached to an expression) and never reaches a finished statement.
 */
interface ISurrogateExpression : IExpression
