/*
 * Finds every tuple predicate in a statement and replaces it, in its parent, with an equivalent
 * predicate built from the tuples' components. transform collects the predicates first and then
 * rewrites them. transformPredicate dispatches on the predicate kind and uses compare for equality
 * and ordering, and wrappedSelect for IN over a subquery. Both steps are open to subclasses.
 * transformPredicate returns a node unchanged when isTuplePredicate accepts a kind it does not
 * handle.
 */
package com.e1c.g5.treesql.lang.transformation.tuple

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.IsDistinctFromExpression
import com.e1c.g5.treesql.ast.expressions.TupleExpression
import com.e1c.g5.treesql.ast.expressions.check.ExistsExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.check.InSelectExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.RestrictionMode
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.execution.impl.dbms.ISlicedPostprocessorDependencies

/**
 * Top-level private, so only this file can use it.
 */
private val WRAPPED_ALIS = "_Wrapped"

/**
 * Rewrites predicates over tuples (row constructors) of a sliced statement into predicates over
 * their components, for targets that cannot compare rows:
 * (a, b) = (c, d) -> a = c AND b = d; (a, b) <> (c, d) -> a <> c OR b <> d; ordering compares
 * lexicographically; IS [NOT] DISTINCT FROM per component; (a, b) IN ((c, d), ...) -> an OR of the
 * equalities; (a, b) IN (SELECT x, y ...) -> EXISTS (SELECT 1 FROM (SELECT x, y ...) AS _Wrapped
 * WHERE a = _Wrapped.x AND b = _Wrapped.y). NOT forms are negated.
 */
open class TupleExpressionTransformer(protected val dependencies: ISlicedPostprocessorDependencies) {

    fun transform(statement: IStatement) {
        // Pre-order reversed: inner predicates are rewritten before the ones that hold them
        val predicates = statement.nodeSequence().filter { it is IExpression && isTuplePredicate(it) }.toList()
        // Rewriting an outer predicate copies or moves its components. An inner predicate handled
        // after it would then be rewritten only in the detached originals, and the reversed order
        // avoids that.
        for (predicate in predicates.asReversed()) {
            val parent = predicate.parent
            parent.replaceChild(predicate, transformPredicate(predicate as IExpression).withoutParent())
        }
    }

    /**
     * Every rewrite needs both sides to be tuples. IN lists also need at least one item. IN SELECT
     * needs each column of the first union part to be an aliased expression, because wrappedSelect
     * refers to the columns by those aliases.
     */
    protected open fun isTuplePredicate(node: IQueryNode): Boolean = when (node) {
        is CompareExpression -> node.first is TupleExpression && node.second is TupleExpression
        is IsDistinctFromExpression -> node.first is TupleExpression && node.second is TupleExpression
        is InListExpression -> node.check is TupleExpression && node.list.isNotEmpty() && node.list.all { it is TupleExpression }
        is InSelectExpression -> node.check is TupleExpression && node.select.unionParts[0].selectList.all { (it as? ExpressionSelectListItem)?.alias != null }
        else -> false
    }

    protected open fun transformPredicate(node: IExpression): IExpression = when (node) {
        is CompareExpression -> compare(node.operator, components(node.first), components(node.second), node.validateType)
        is IsDistinctFromExpression -> {
            // IS DISTINCT FROM holds if any component differs, so it joins with OR. IS NOT
            // DISTINCT FROM needs every component to match, so it joins with AND: (a, b) IS NOT
            // DISTINCT FROM (c, d) becomes a IS NOT DISTINCT FROM c AND b IS NOT DISTINCT FROM d.
            val pairs = components(node.first).zip(components(node.second)) { first, second -> IsDistinctFromExpression(first, second, node.not) }
            LogicalMultiExpression.create(if (node.not) LogicalOperator.AND else LogicalOperator.OR, pairs)
        }
        is InListExpression -> {
            val check = node.check as TupleExpression
            // Each list item gets its own copy of the checked tuple. (a, b) IN ((1, 2), (3, 4))
            // gives a = 1 AND b = 2 OR a = 3 AND b = 4.
            val alternatives = node.list.map { item ->
                compare(CompareOperator.EQ, components(check.deepCopyRaw(true) as IExpression), components(item), true)
            }
            negateIf(node.not, LogicalMultiExpression.create(LogicalOperator.OR, alternatives))
        }
        is InSelectExpression -> negateIf(node.not, ExistsExpression(wrappedSelect(node)))
        else -> node
    }

    private fun wrappedSelect(node: InSelectExpression): SelectStatement {
        // The aliases come only from the first union part, whose column names are the ones the
        // subquery's rows carry.
        val aliases = node.select.unionParts[0].selectList.map { (it as ExpressionSelectListItem).alias!! }
        val equalities = components(node.check).zip(aliases) { component, alias ->
            CompareExpression(CompareOperator.EQ, component, FieldExpression(WRAPPED_ALIS, alias), true)
        }
        // The outer SELECT lists only the constant 1, because EXISTS tests whether a row is found
        // and ignores its values. The original subquery moves into FROM under WRAPPED_ALIS, and
        // the WHERE joins the equalities with AND.
        val part = UnionPart(
            RestrictionMode.default,
            false,
            null,
            listOf(ExpressionSelectListItem(ConstantExpression.number(1), aliases.first())),
            listOf(SubQueryFromListItem(node.select.withoutParent(), WRAPPED_ALIS)),
            null,
            LogicalMultiExpression.create(LogicalOperator.AND, equalities),
            emptyList(),
            null,
            emptyList(),
            null
        )
        return SelectStatement(listOf(part), emptyList(), emptyList(), null, null, emptyList(), emptyList())
    }

    private fun compare(operator: CompareOperator, first: List<IExpression>, second: List<IExpression>, validateType: Boolean): IExpression {
        // Tuples of different arity throw IllegalArgumentException here.
        require(first.size == second.size)
        // Each comparison gets fresh copies of both components, because a component is used again
        // in the equal prefixes of the ordering case.
        fun pair(index: Int, op: CompareOperator) = CompareExpression(op, first[index].deepCopyRaw(true) as IExpression, second[index].deepCopyRaw(true) as IExpression, validateType)
        val result = when (operator) {
            CompareOperator.EQ -> LogicalMultiExpression.create(LogicalOperator.AND, first.indices.map { pair(it, operator) })
            CompareOperator.NOT_EQ -> LogicalMultiExpression.create(LogicalOperator.OR, first.indices.map { pair(it, operator) })
            else -> {
                // (a, b) < (c, d) -> a < c OR a = c AND b < d; only the last component keeps "or equal"
                val strict = when (operator) {
                    CompareOperator.LESS_OR_EQ -> CompareOperator.LESS
                    CompareOperator.GREATER_OR_EQ -> CompareOperator.GREATER
                    else -> operator
                }
                LogicalMultiExpression.create(LogicalOperator.OR, first.indices.map { index ->
                    val equalPrefix = (0 until index).map { pair(it, CompareOperator.EQ) }
                    // For (a, b, c) <= (x, y, z) this gives a < x OR a = x AND b < y OR a = x AND
                    // b = y AND c <= z.
                    val last = pair(index, if (index == first.lastIndex) operator else strict)
                    if (equalPrefix.isEmpty()) last else LogicalMultiExpression.create(LogicalOperator.AND, equalPrefix + last)
                })
            }
        }
        return result
    }

    private fun components(expression: IExpression): List<IExpression> =
        (expression as TupleExpression).components.map { it.withoutParent() }

    private fun negateIf(not: Boolean, expression: IExpression): IExpression =
        if (not) LogicalNotExpression(expression) else expression
}
