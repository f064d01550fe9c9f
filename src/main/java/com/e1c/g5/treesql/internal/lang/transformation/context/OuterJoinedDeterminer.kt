/*
 * Decides whether a from-list item is on the nullable side of an outer join. It climbs the join
 * tree through parent links and remembers each answer per item in a store owned by this instance.
 */
package com.e1c.g5.treesql.internal.lang.transformation.context

import com.e1c.g5.datalayer.misc.DetachedAttributeStore
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.JoinType

class OuterJoinedDeterminer : IOuterJoinedDeterminer {
    private val outerJoined = DetachedAttributeStore<IFromListItem, Boolean>()

    override fun isOuterJoined(item: IFromListItem): Boolean {
        // Results are cached per item; otherwise derived from the enclosing joins
        return outerJoined.get(item) ?: run {
            val parent = item.parent

            val result = if (parent is JoinFromListItem) {
                when (parent.type) {
                    // In a LEFT join the right side is outer-joined; the left side inherits its
                    // parent's answer, so in (A LEFT JOIN B) INNER JOIN C, B is true and A is
                    // false.
                    JoinType.LEFT -> {
                        if (parent.left === item) {
                            isOuterJoined(parent)
                        } else {
                            true
                        }
                    }
                    JoinType.RIGHT -> {
                        if (parent.right === item) {
                            isOuterJoined(parent)
                        } else {
                            true
                        }
                    }
                    // Both sides of a FULL join can be null-filled, while an INNER join only
                    // passes on what holds for the join itself.
                    JoinType.FULL -> true
                    JoinType.INNER -> {
                        isOuterJoined(parent)
                    }
                }
            } else {
                // An item whose parent is not a join ends the climb as not outer-joined.
                false
            }

            outerJoined.set(item, result)
            result
        }
    }
}
