/*
 * Builds a two-argument function node that inherits its behaviour from IsNullFunctionExpression
 * but reports ReplaceNullFunction as its definition and its own Description as its node
 * description.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5rt.utils.common.LangAlias

class ReplaceNullFunctionExpression private constructor() : IsNullFunctionExpression() {

  /**
   * The call name is the function's term rendered in the given language alias, and the two
   * operands become the parameter list in order.
   */
  constructor(first: IExpression, second: IExpression, langAlias: LangAlias = LangAlias.DEFAULT)
      : this(ReplaceNullFunction.nameTerm.inLang(langAlias), mutableListOf(first, second))

  constructor(name: String, parameters: MutableList<IExpression>) : this() {
    super.init(name, parameters)
    // The flag is set after init, so every node built with parameters is marked as an extension
    // call.
    isExtensionCall = true
  }

  override val description: IFunctionExpressionDescription get() = Description
  override val definition: TreeSqlFunction get() = ReplaceNullFunction

  companion object Description : FunctionExpressionDescriptionBase() {
    override fun createBlank(): ReplaceNullFunctionExpression = ReplaceNullFunctionExpression()
  }

}
