/*
 * Maps a select-list item context through the generator's visitSafely, with a new
 * SelectListItemFunction built on each call, so results may be null.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.statements.ISelectListItem

internal class UnionPartSelectListMapper(
    private val generator: AstGenerator
) : (TreeSqlRules.SelectListItemContext) -> ISelectListItem? {

    override fun invoke(context: TreeSqlRules.SelectListItemContext) = generator.visitSafely(
        context,
        SelectListItemFunction(generator)
    )
}
