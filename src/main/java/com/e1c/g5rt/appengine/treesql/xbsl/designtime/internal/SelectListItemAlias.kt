/*
 * Reads a select-list item's alias.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem

internal object SelectListItemAlias : (ExpressionSelectListItem) -> String {

  /**
   * Throws a NullPointerException if the alias is null, so pass only items that have an alias.
   */
  override fun invoke(it: ExpressionSelectListItem): String = it.alias!!
}
