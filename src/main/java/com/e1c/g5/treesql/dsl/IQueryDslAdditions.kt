/*
 * Adds query-building steps to a SelectStatement: wrapping it as an aliased row source, and
 * attaching ORDER BY, INDEX BY, LIMIT and WHERE. Each clause method casts the receiver to
 * SelectStatement, requires that the clause is still unset, and copies the statement and the
 * passed expressions with deepCopyRaw. It then sets the clause on that copy and returns it through
 * sealDeep. Since each clause may be set only once, calls can chain in any order but must not
 * repeat a clause.
 */
package com.e1c.g5.treesql.dsl

import com.e1c.g5.datalayer.misc.OrderDirection
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.related.ExpressionWithDirection
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem

interface IQueryDslAdditions {
    // The receiver of these DSL methods is expected to be a SelectStatement
    private val thisSelect: SelectStatement
        get() = this as SelectStatement

    /**
     * Создает ProtoRowsSource из SelectStatement
     */
    fun `as`(alias: String): ProtoRowsSource {
        // The statement is copied before wrapping, and the ProtoRowsSource constructor copies and
        // seals the SubQueryFromListItem once more.
        val thisCopy = thisSelect.deepCopyRaw(false) as SelectStatement

        return ProtoRowsSource(
            SubQueryFromListItem(
                subQuery = thisCopy,
                alias = alias
            )
        )
    }

    /**
     * Создает ProtoRowsSource из SelectStatement
     */
    infix fun `as`(placeHolder: RowsSourcePlaceHolder): ProtoRowsSource {
        return `as`(placeHolder.alias)
    }

    fun orderBy(vararg expressions: IExpression): SelectStatement {
        return orderBy(expressions.toList())
    }

    fun orderBy(expressions: List<IExpression>): SelectStatement {
        // An ExpressionWithOrderDirection keeps its own direction around a copy of its inner
        // expression. Any other expression is copied and gets ASC, so orderBy(a, b) yields [a ASC,
        // b ASC].
        val toOrderItem: (IExpression) -> ExpressionWithDirection = {
            if (it is ExpressionWithOrderDirection) {
                val expressionCopy = it.expression.deepCopyRaw(false) as IExpression
                ExpressionWithDirection(
                    expression = expressionCopy,
                    direction = it.direction
                ).sealDeep()
            } else {
                val expressionCopy = it.deepCopyRaw(false) as IExpression
                ExpressionWithDirection(
                    expression = expressionCopy,
                    direction = OrderDirection.ASC
                ).sealDeep()
            }
        }

        val orderItems = expressions.map(toOrderItem)

        return orderByOrderItems(orderItems)
    }

    /**
     * Добавляет к этому запросу ORDER BY
     */
    fun orderByOrderItems(orderItems: List<ExpressionWithDirection>): SelectStatement {
        // require throws IllegalArgumentException if ORDER BY is already set; the items are copied
        // again before assignment.
        require(thisSelect.orderBy.isEmpty())
        return (thisSelect.deepCopyRaw(true) as SelectStatement).apply {
            this.orderBy = orderItems.asSequence().map { it.deepCopyRaw(false) as ExpressionWithDirection }.toMutableList()
        }.sealDeep()
    }

    fun indexBy(indexBy: List<IExpression>): SelectStatement {
        require(thisSelect.indexBy.isEmpty())
        return (thisSelect.deepCopyRaw(true) as SelectStatement).apply {
            this.indexBy = indexBy.asSequence().map { it.deepCopyRaw(false) as IExpression }.toMutableList()
        }.sealDeep()
    }

    /**
     * Добавляет к выборке LIMIT
     */
    fun fetch(fetch: Long): SelectStatement {
        // Fails if a limit is already set; the number becomes a constant expression, and its copy
        // is stored as fetch.
        require(thisSelect.fetch == null)
        val limitCondition = Expressions.constant(fetch)
        return (thisSelect.deepCopyRaw(true) as SelectStatement).apply {
            this.fetch = limitCondition.deepCopyRaw(false) as ConstantExpression
        }.sealDeep()
    }

    /**
     * Добавляет к этому запросу WHERE
     */
    infix fun where(selectCondition: IExpression): SelectStatement {
        // single() throws unless there is exactly one union part, so WHERE applies only to a query
        // without UNION parts; require then rejects an existing WHERE.
        require(thisSelect.unionParts.single().where == null)
        return (thisSelect.deepCopyRaw(false) as SelectStatement).apply {
            unionParts.single().run {
                where = selectCondition.deepCopyRaw(false) as IExpression
            }
        }.sealDeep()
    }
}
