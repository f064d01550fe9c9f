/*
 * Converts a possibly null FROM-list item parse node into a from-list item through the generator's
 * visitFromListItem.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.statements.IFromListItem

internal class FromListItemRef(private val generator: AstGenerator) :
    (TreeSqlRules.FromListItemContext?) -> IFromListItem {
    override fun invoke(p1: TreeSqlRules.FromListItemContext?): IFromListItem = generator.visitFromListItem(p1)
}
