/*
 * Delegates a select-list item context to the generator's visitSelectListItem; a null context
 * throws NullPointerException before the generator is called.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.statements.ISelectListItem

internal class SelectListItemFunction(
    private val generator: AstGenerator
) : (TreeSqlRules.SelectListItemContext?) -> ISelectListItem {

    override fun invoke(context: TreeSqlRules.SelectListItemContext?) = generator.visitSelectListItem(context!!)
}
