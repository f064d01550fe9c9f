/*
 * Wraps a value as a ConstantExpression that carries the source position of the stored constant.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression

internal class ConstantWithPosition(
  private val constant: ConstantExpression,
) : (Any?) -> ConstantExpression {

  /**
   * Throws a NullPointerException on null input; the result takes the stored constant's position.
   */
  override fun invoke(it: Any?): ConstantExpression =
    ConstantExpression
      .Description
      .host(it!!)
      .withPosition(constant.position) as ConstantExpression
}
