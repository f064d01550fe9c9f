/*
 * Turns expressions into select-list items and stores each one after deepCopyRaw(false) and
 * sealDeep. The companion's select, selectDistinct and selectColumns are the entry points. They
 * differ only in the isDistinct flag and in whether the inputs go through toColumn first.
 */
package com.e1c.g5.treesql.dsl

import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.ISelectListItem

/**
 * The select list of a query being built. An expression made with `as` becomes an aliased
 * column; each column is copied, so the list shares no nodes with the caller's expressions.
 */
class SelectList(columns: List<ISelectListItem>, val isDistinct: Boolean) {
    val columns: List<ISelectListItem> = columns.map { (it.deepCopyRaw(false) as ISelectListItem).sealDeep() }

    companion object {
        @JvmStatic
        fun select(vararg expressions: IExpression): SelectList = select(expressions.asList())

        @JvmStatic
        fun select(expressions: List<IExpression>): SelectList = SelectList(expressions.map(::toColumn), false)

        /**
         * The expressions of several lists, in their order, as one select list.
         */
        @JvmStatic
        fun select(vararg expressionLists: List<IExpression>): SelectList = select(expressionLists.asList().flatten())

        @JvmStatic
        fun selectDistinct(vararg expressions: IExpression): SelectList = selectDistinct(expressions.asList())

        @JvmStatic
        fun selectDistinct(expressions: List<IExpression>): SelectList = SelectList(expressions.map(::toColumn), true)

        /**
         * selectColumns skips toColumn, so the items are used as given before the constructor
         * copies them, and isDistinct is always false.
         */
        @JvmStatic
        fun selectColumns(columns: List<ISelectListItem>): SelectList = SelectList(columns, false)

        /**
         * An ExpressionWithAlias is unwrapped. For one wrapping x with alias A, the item holds a
         * copy of x and the alias A, not the wrapper. Any other expression gets a null alias. The
         * copy made here is copied again by the constructor.
         */
        private fun toColumn(expression: IExpression): ISelectListItem = when (expression) {
            is ExpressionWithAlias -> ExpressionSelectListItem(expression.expression.deepCopyRaw(false) as IExpression, expression.alias)
            else -> ExpressionSelectListItem(expression.deepCopyRaw(false) as IExpression, null)
        }
    }
}
