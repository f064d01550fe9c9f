/*
 * Provides the typed AST node for Sha256 with a single value parameter. Description's createBlank
 * gives an empty node, while the public constructor names the call by the English term and fills
 * in the parameter.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction

class Sha256FunctionExpression private constructor() : SpecificFunctionExpressionBase(Description) {

  constructor(value: IExpression) : this() {
    super.init(Sha256Function.nameTerm.en(), mutableListOf(value))
  }

  val value: IExpression get() = parameters[0]

  override val definition: TreeSqlFunction get() = Sha256Function

  companion object Description : FunctionExpressionDescriptionBase() {
    override fun createBlank(): Sha256FunctionExpression {
      return Sha256FunctionExpression()
    }
  }
}
