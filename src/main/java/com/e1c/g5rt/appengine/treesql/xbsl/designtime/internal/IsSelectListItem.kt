/*
 * Predicate that tests for an expression select-list item.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem

internal object IsSelectListItem : (Any?) -> Boolean {

  /**
   * False for null and for any other type.
   */
  override fun invoke(it: Any?): Boolean = it is ExpressionSelectListItem
}
