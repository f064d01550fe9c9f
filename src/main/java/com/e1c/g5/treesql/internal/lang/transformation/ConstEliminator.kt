/*
 * Strips constant expressions from GROUP BY lists of UNION parts and from ORDER BY lists of SELECT
 * statements. process visits every node under the root statement and dispatches each UNION part or
 * SELECT to its handler, and both handlers ask isConstant about each entry. An expression counts
 * as constant unless it contains a subquery, a side effect, COUNT(*), a column number, or a field
 * whose source table lies in the same UNION part.
 */
package com.e1c.g5.treesql.internal.lang.transformation

import com.e1c.g5.treesql.ast.FakeNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.CountAllExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnAliasExpression
import com.e1c.g5.treesql.ast.expressions.column.ColumnNumberExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbFieldExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.internal.lang.transformation.context.ScopeManager

/**
 * Remove const expressions from group by and order by lists of UNION parts and SELECT statements respectively.
 */
class ConstEliminator(private val scopeManager: ScopeManager) {

    fun process(rootStatement: IStatement) {
        rootStatement.nodeSequence().forEach {
            when (it) {
                is UnionPart -> processUnionPart(it)
                is SelectStatement -> processSelect(it)
            }
        }
    }

    private fun processUnionPart(unionPart: UnionPart) {
        // Going from the end keeps indexes still to visit valid after removeAt: with three items,
        // removing index 2 and then index 0 leaves index 1 where it was.
        for (i in unionPart.groupBy.size - 1 downTo 0) {
            val expression = unionPart.groupBy[i]

            if (isConstant(unionPart, expression)) {
                unionPart.groupBy.removeAt(i)
            }
        }
    }

    private fun processSelect(select: SelectStatement) {
        // With several UNION parts, ORDER BY sorts the combined result and no single part's tables
        // can be checked, so nothing is removed.
        val unionPart = select.unionParts.singleOrNull() ?: return

        for (i in select.orderBy.size - 1 downTo 0) {
            val expression = select.orderBy[i].expression

            if (isConstant(unionPart, expression)) {
                select.orderBy.removeAt(i)
            }
        }

    }

    private fun isConstant(unionPart: UnionPart, rootExpression: IExpression): Boolean {
        for (node in rootExpression.nodeSequence()) {
            if (node is SelectStatement) {
                return false
            }

            if (node !is IExpression) {
                continue
            }

            when {
                node is ColumnAliasExpression -> {
                    // The alias must match exactly one select-list item, or single throws.
                    val actualExpression = unionPart.selectList.single {
                        (it as ExpressionSelectListItem).alias == node.alias
                    } as ExpressionSelectListItem

                    // The answer for the whole root expression is taken from the aliased
                    // expression, so no further nodes are visited.
                    return isConstant(unionPart, actualExpression.expression)
                }

                node.hasSideEffectSelf ||
                node is CountAllExpression ||
                node is ColumnNumberExpression -> return false

                node is FieldExpression ||
                node is DbFieldExpression -> {
                    val sourceAlias = when (node) {
                        is FieldExpression -> node.tableAlias!!
                        is DbFieldExpression -> node.tableAlias
                        else -> continue // suppress compiler's exhaustive check
                    }

                    // The alias is resolved in the scope enclosing the field, so the source table
                    // may belong to an outer query.
                    val source = scopeManager.getEnclosingScope(node).getTable(sourceAlias, node.position)

                    // Find the nearest UNION part enclosing the source, starting from the source itself.
                    var current: IQueryNode = source
                    var sourceUnionPart: UnionPart? = null
                    while (true) {
                        if (current is UnionPart) {
                            sourceUnionPart = current
                            break
                        }
                        if (current.parent == FakeNode) {
                            break
                        }
                        current = current.parent
                    }
                    // Only a field from this same UNION part varies row by row here; a field from
                    // an outer part is fixed for each evaluation of this part and so is treated as
                    // constant.
                    if (sourceUnionPart == unionPart) {
                        return false
                    }
                }
            }
        }

        // Reached when no node ruled the expression out, for example a literal or an expression
        // built only from outer fields.
        return true
    }
}
