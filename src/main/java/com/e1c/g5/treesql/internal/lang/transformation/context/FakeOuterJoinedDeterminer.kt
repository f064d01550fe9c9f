package com.e1c.g5.treesql.internal.lang.transformation.context

import com.e1c.g5.treesql.ast.statements.IFromListItem

/**
 * For statements that are already resolved (database level): no item counts as outer-joined.
 */
object FakeOuterJoinedDeterminer : IOuterJoinedDeterminer {
    override fun isOuterJoined(item: IFromListItem): Boolean = false
}
