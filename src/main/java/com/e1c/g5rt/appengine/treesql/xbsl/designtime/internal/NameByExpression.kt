/*
 * Names a raw parameter by its expression text.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

internal object NameByExpression : (RawParameterInfo) -> String {
  override fun invoke(it: RawParameterInfo): String = it.expressionText
}
