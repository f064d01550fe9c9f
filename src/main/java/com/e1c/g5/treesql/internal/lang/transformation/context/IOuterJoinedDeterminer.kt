package com.e1c.g5.treesql.internal.lang.transformation.context

import com.e1c.g5.treesql.ast.statements.IFromListItem

/**
 * Tells whether the rows of a FROM item may be missing, filled with NULLs by an outer join.
 */
interface IOuterJoinedDeterminer {
    fun isOuterJoined(item: IFromListItem): Boolean
}
