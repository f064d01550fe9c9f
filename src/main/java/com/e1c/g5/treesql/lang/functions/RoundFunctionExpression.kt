/*
 * Provides the typed AST node for Round, exposing its two parameters as an operand expression and
 * an integer scale held as a numeric constant.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpressionDescriptionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.internal.lang.functions.SpecificFunctionExpressionBase
import java.math.BigDecimal

class RoundFunctionExpression private constructor(description: Description) : SpecificFunctionExpressionBase(description) {

  /**
   * Reached only through the public constructor, and it names the node by the function's English
   * term.
   */
  private constructor(description: Description, parameters: MutableList<IExpression>) : this(description) {
    super.init(definition.nameTerm.en(), parameters)
  }

  constructor(operand: IExpression, scale: Int) : this(Description, mutableListOf(operand, ConstantExpression.Description.number(scale)))

  var operand: IExpression
    get() = parameters[0]
    set(value) {
      parameters[0] = value
    }

  /**
   * Reading assumes parameter 1 is a ConstantExpression holding a BigDecimal, so any other node
   * there throws a ClassCastException. RoundFunction's parameter check refuses such nodes.
   */
  var scale: Int
    get() = ((parameters[1] as ConstantExpression).value as BigDecimal).toInt()
    set(value) {
      parameters[1] = ConstantExpression.Description.number(value)
    }

  override val definition: RoundFunction get() = RoundFunction

  companion object Description : FunctionExpressionDescriptionBase() {
    override fun createBlank(): FunctionExpression {
      return RoundFunctionExpression(this)
    }
  }

}
