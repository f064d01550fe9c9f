/*
 * Holds one FROM-list item as a row source and starts joins from it. The constructor stores a
 * deepCopyRaw copy of the item, passed through sealDeep, so each join uses the stored items of two
 * ProtoRowsSource objects. Each join method only pairs this item, as the left side, with the
 * other's item and a JoinType in a ProtoRowsSourceNoJoinCondition, which is where the join
 * condition is supplied next. The companion factories build instances from an existing item or
 * from a subquery with an optional alias.
 */
package com.e1c.g5.treesql.dsl

import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.JoinType
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem

class ProtoRowsSource internal constructor(
    rowsSource: IFromListItem
) {
    /**
     * The argument goes through deepCopyRaw and sealDeep here even when from(subQuery, alias) has
     * already sealed it.
     */
    public val rowsSource: IFromListItem = (rowsSource.deepCopyRaw(false) as IFromListItem).sealDeep()

    /**
     * Создаем продолжение для проставления условия связывания с другим набором строк.
     */
    public infix fun innerJoin(otherProto: ProtoRowsSource): ProtoRowsSourceNoJoinCondition {
        // Left is always this source and right is otherProto; the leftJoin, fullJoin and rightJoin
        // methods below differ only in JoinType.
        return ProtoRowsSourceNoJoinCondition(
            leftSource = rowsSource,
            rightSource = otherProto.rowsSource,
            joinType = JoinType.INNER
        )
    }

    /**
     * Создаем продолжение для проставления условия связывания с другим набором строк.
     */
    public infix fun leftJoin(otherProto: ProtoRowsSource): ProtoRowsSourceNoJoinCondition {
        return ProtoRowsSourceNoJoinCondition(
            leftSource = rowsSource,
            rightSource = otherProto.rowsSource,
            joinType = JoinType.LEFT
        )
    }

    /**
     * Создаем продолжение для проставления условия связывания с другим набором строк.
     */
    public infix fun fullJoin(otherProto: ProtoRowsSource): ProtoRowsSourceNoJoinCondition {
        return ProtoRowsSourceNoJoinCondition(
            leftSource = rowsSource,
            rightSource = otherProto.rowsSource,
            joinType = JoinType.FULL
        )
    }

    /**
     * Создаем продолжение для проставления условия связывания с другим набором строк.
     */
    @Deprecated(
        message = "Не рекоменудется использовать. Усложняет понимание запроса, не работает на SqLite.",
        replaceWith = ReplaceWith(
            expression = "leftJoin"
        )
    )
    /**
     * Same pairing with JoinType.RIGHT; swapping the operands of leftJoin gives the replacement
     * the deprecation names.
     */
    public infix fun rightJoin(otherProto: ProtoRowsSource): ProtoRowsSourceNoJoinCondition {
        return ProtoRowsSourceNoJoinCondition(
            leftSource = rowsSource,
            rightSource = otherProto.rowsSource,
            joinType = JoinType.RIGHT
        )
    }

    public companion object {

        /**
         * Wraps the given item as is; the constructor does the copy and seal.
         */
        @JvmStatic
        public fun from(fromListItem: IFromListItem): ProtoRowsSource {
            return ProtoRowsSource(fromListItem)
        }

        /**
         * Создаем ProtoRowsSource из подзапроса
         */
        @JvmOverloads
        @JvmStatic
        public fun from(subQuery: SelectStatement, alias: String? = null): ProtoRowsSource {
            // The subquery is copied before wrapping and the wrapper is sealed; a null alias is
            // passed through unchanged.
            val subQueryCopy = subQuery.deepCopyRaw(false) as SelectStatement
            return ProtoRowsSource(SubQueryFromListItem(subQuery = subQueryCopy, alias = alias).sealDeep())
        }
    }
}
