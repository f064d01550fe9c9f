/*
 * Rewrites a comma-separated FROM list in place into a single left-deep chain of inner joins on a
 * TRUE constant; lists shorter than two items are left unchanged.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.JoinType

/**
 * Folds a comma-separated FROM list into a single chain of inner joins on TRUE.
 */
internal fun transformSql89Joins(fromList: MutableList<IFromListItem>) {
    if (fromList.size < 2) {
        return
    }
    var resultJoin: IFromListItem = fromList.first()
    for (i in 1..fromList.lastIndex) {
        val item = fromList[i].withoutParent()

        // For A, B, C this yields ((A JOIN B) JOIN C); each join and its TRUE condition take the
        // position of the item just added.
        resultJoin = JoinFromListItem(
                resultJoin.withoutParent(),
                item,
                JoinType.INNER,
                ConstantExpression.Description.boolTrue().withPosition(item.position)
        ).withPosition(item.position)
    }
    fromList.clear()
    fromList.add(resultJoin.withoutParent())
}
