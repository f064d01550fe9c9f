/*
 * Holds the left source, right source and join type of a join that still lacks its condition. The
 * sources are run through deepCopy when the object is built, and on() completes the join.
 */
package com.e1c.g5.treesql.dsl

import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.misc.deepCopy
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.JoinType

class ProtoRowsSourceNoJoinCondition(
    leftSource: IFromListItem,
    rightSource: IFromListItem,
    private val joinType: JoinType
) {
    private val leftSource = leftSource.deepCopy()
    private val rightSource = rightSource.deepCopy()

    /**
     * Each call builds a new JoinFromListItem from the stored sources, the join type and a
     * deepCopy of the condition, applies sealDeep to it, and wraps it in a ProtoRowsSource.
     */
    fun on(joinCondition: IExpression): ProtoRowsSource {
        return ProtoRowsSource(
            JoinFromListItem(
                leftSource,
                rightSource,
                joinType,
                joinCondition.deepCopy()
            ).sealDeep()
        )
    }
}
