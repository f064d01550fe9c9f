/*
 * Attaches a filter predicate at the place in a query tree where a from-list item is declared. The
 * parent of the item decides where the predicate goes. Under a join, it goes into a join condition
 * or into the WHERE of the nearest enclosing from-list owner. Directly under a from-list owner, it
 * goes into that owner's WHERE. A side of a FULL join cannot be filtered in place, so
 * appendPredicate replaces the table with a subquery that selects its used fields and filters
 * inside it, while appendPredicateNoFullJoin throws there. Every merge goes through
 * combinePredicate, which ANDs the predicate onto any existing condition.
 */
package com.e1c.g5.treesql.internal.lang.transformation

import com.e1c.g5.treesql.ast.FakeNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.statements.DeleteStatement
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.IFromListOwner
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.JoinType
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.RestrictionMode
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.ast.statements.UpdateStatement
import com.e1c.g5.treesql.astprocessing.IQueryNodeIterator
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.transformation.context.OuterJoinedDeterminer
import com.e1c.g5.treesql.internal.lang.transformation.context.ScopeManager
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.FieldLinker
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.LangAlias

import java.util.TreeSet

/** Добавление предиката для таблицы */
class TablePredicateAppender(
    private val langAlias: LangAlias,
    private val fieldLinker: FieldLinker,
    private val scopeManager: ScopeManager,
    private val outerJoinedDeterminer: OuterJoinedDeterminer
) {
    /**
     * Вставка условия [predicate] в место объявления [node], если condition is null - будет создано новое.
     * [iterator] -- используется для возможного разворота объединения в подзапрос
     */
    fun appendPredicate(node: NamedFromListItem, predicate: IExpression, iterator: IQueryNodeIterator) {
        // The lambda runs only when the parent join turns out to be FULL and the node is
        // outer-joined.
        when (val parentNode = node.parent) {
            is JoinFromListItem -> parentNode.appendPredicateToJoinedItem(node, predicate) {
                appendPredicateToFullJoined(node, predicate, iterator)
            }

            is IFromListOwner -> parentNode.appendPredicateToWhereCondition(predicate)

            else -> throw IllegalStateException()
        }
    }

    /** Добавление предиката на существующий узел без учета особенностей полных соединений */
    fun appendPredicateNoFullJoin(node: IFromListItem, predicate: IExpression) {
        // With a null appender, a node that is outer-joined under a FULL join ends in
        // IllegalStateException.
        when (val parentNode = node.parent) {
            is JoinFromListItem -> parentNode.appendPredicateToJoinedItem(node, predicate, fullJoinedPredicateAppender = null)

            is IFromListOwner -> parentNode.appendPredicateToWhereCondition(predicate)

            else -> throw IllegalStateException()
        }
    }

    /**
     * Добавление условия к сущности, которая соединена в рамках join'а в запросе.
     * @param node - узел на который навешивается условие
     * @param predicate - условие
     * @param fullJoinedPredicateAppender - функция обработчик
     */
    private fun JoinFromListItem.appendPredicateToJoinedItem(
        node: IFromListItem,
        predicate: IExpression,
        fullJoinedPredicateAppender: (() -> Unit)?
    ) {
        // If the node is not tied to any outer join, the predicate goes into the WHERE of the
        // closest from-list owner rather than into an ON condition.
        if (!outerJoinedDeterminer.isOuterJoined(node)) {
            // к любой из сторон не имеет дальнейшей привязки ко внешнему соединению -
            // условие будет перенаправлено в условие в контексте
            // поиск ближайшего владельца списка источников, начиная с самого соединения
            var current: IQueryNode = this
            var enclosingScope: IFromListOwner? = null
            // Walks up from the join itself and stops at the first IFromListOwner, or at the root,
            // whose parent is FakeNode.
            while (true) {
                if (current is IFromListOwner) {
                    enclosingScope = current
                    break
                }
                if (current.parent == FakeNode) {
                    break
                }
                current = current.parent
            }
            // Reaching the root without finding an owner is an error.
            enclosingScope ?: throw IllegalArgumentException("Enclosing scope not found for $this (${javaClass})")
            enclosingScope.appendPredicateToWhereCondition(predicate)
        } else when (this.type) {
            // For INNER joins, either side is filtered through the ON condition.
            JoinType.INNER -> this.condition = combinePredicate(this.condition, predicate)
            JoinType.LEFT -> when {
                // The condition of a LEFT join may restrict only its right side, so it is used
                // directly when the node is that side.
                this.right === node -> this.condition = combinePredicate(this.condition, predicate)

                // it may be nested, so just go up
                else -> {
                    // The node is on the preserved left side, so the filter belongs to an outer
                    // LEFT join that has this chain as its right side. For X LEFT JOIN (N LEFT
                    // JOIN B), the inner join's parent has it as its right side, so the loop stops
                    // at once and that outer condition receives the predicate.
                    var currentJoin = this
                    var currentParent: IQueryNode = this.parent
                    while (currentParent is JoinFromListItem && currentParent.type == JoinType.LEFT
                        && currentParent.right != currentJoin) {
                        currentJoin = currentParent
                        currentParent = currentParent.parent
                    }

                    // These checks fail when the climb ends at a non-join, at another join type,
                    // or with the chain on the left.
                    check(currentParent is JoinFromListItem)
                    check(currentParent.type == JoinType.LEFT)
                    check(currentParent.right === currentJoin)

                    currentParent.condition = combinePredicate(currentParent.condition, predicate)
                }
            }
            JoinType.RIGHT -> {
                // Only the left side of a RIGHT join is filtered by its condition, so this branch
                // requires the node to be that side.
                check(this.left === node)
                this.condition = combinePredicate(this.condition, predicate)
            }
            // invoke returns Unit, so the throw happens only when no appender was given.
            JoinType.FULL ->
                fullJoinedPredicateAppender?.invoke() ?: throw IllegalStateException()
        }
    }

    /** Добавление условия к псевдо таблице, являющейся полным соединением */
    private fun appendPredicateToFullJoined(node: NamedFromListItem, predicate: IExpression, iterator: IQueryNodeIterator) {
        // createSubQuery builds exactly one union part, so the first part is the whole subquery
        // body.
        wrapInSubQuery(node, iterator).apply {
            unionParts.first().appendPredicateToWhereCondition(predicate)
        }
    }

    /**
     * [iterator] -- итератор, позволяет зарегистрировать новый узел в иерархии синтаксического дерева запроса
     */
    private fun wrapInSubQuery(table: NamedFromListItem, iterator: IQueryNodeIterator): SelectStatement {
        // These are the field references that go through this table. Example: references b, a, b
        // become the sorted set {a, b}, so each field is selected once.
        val linkedFieldExpressions = fieldLinker.getUsedFields(table)

        val usedFields = linkedFieldExpressions.mapTo(TreeSet()) { it.field }
        // The cast fails for a table whose name is not a QName.
        val viewName = table.name as QName

        // The subquery keeps the table's alias, so outer references by alias still resolve.
        val subQuery = SubQueryFromListItem(createSubQuery(viewName, table.alias!!, usedFields), table.alias)
        // The iterator swaps the table node for the subquery in the tree.
        iterator.replace(subQuery)

        // The old links point at the removed table, so each one is reset, and the alias's cached
        // scope data is purged.
        for (fieldExpression in linkedFieldExpressions) {
            fieldLinker.resetLinkInfo(fieldExpression)
        }
        // очищаем мета-данные таблицы, при переформировании дерева запроса
        scopeManager.purgeTableFromCaches(table.alias!!)

        return subQuery.subQuery
    }

    /**
     * Builds SELECT alias.f AS f for each field over the named view. With no fields, one constant
     * column under the default alias is selected so that the select list is not empty.
     */
    private fun createSubQuery(name: QName, alias: String, expressions: Collection<String>): SelectStatement =
        ArrayList<ExpressionSelectListItem>(expressions.size).apply {
            if (expressions.isEmpty()) {
                add(
                    ExpressionSelectListItem(
                        ConstantExpression.Description.number(42),
                        QueryTerms.DEFAULT_FIELD_ALIAS.inLang(langAlias)
                    )
                )
            } else {
                expressions.mapTo(this) { field -> ExpressionSelectListItem(FieldExpression(alias, field), field) }
            }
        }.let {
            val view = NamedFromListItem(name, alias, NamedFromListItem.NamedItemKind.NAMED_VIEW)
            // A single union part with ALLOWED restriction and the view as its only source. The
            // other clauses are null or empty.
            val unionPart = UnionPart(
                RestrictionMode.ALLOWED, false, null, it, null, mutableListOf(view), null,
                mutableListOf(), null, mutableListOf(), null
            )
            SelectStatement(
                mutableListOf(unionPart), mutableListOf(), mutableListOf(),
                null, null, mutableListOf(), mutableListOf()
            )
        }

    /**
     * Only DELETE, UPDATE and union parts carry a WHERE here. Any other owner throws.
     */
    private fun IFromListOwner.appendPredicateToWhereCondition(predicate: IExpression) {
        when (this) {
            is DeleteStatement -> where =
                combinePredicate(where, predicate)
            is UnionPart -> where =
                combinePredicate(where, predicate)
            is UpdateStatement -> where =
                combinePredicate(where, predicate)
            else -> throw IllegalStateException()
        }
    }

    private fun combinePredicate(sourceCondition: IExpression?, predicate: IExpression): IExpression {
        // Both operands are detached from their parents before being placed under the new AND
        // node, which takes the position of the original condition.
        fun IExpression.combineToAnd(): IExpression =
            LogicalMultiExpression.Description.create(
                LogicalOperator.AND,
                this.withoutParent(),
                predicate.withoutParent()
            ).withPosition(this.position)

        return when {
            // With no existing condition, the predicate is used as is.
            sourceCondition === null -> predicate
            /** если исходное условие это логическое И, просто расширяем список операндов */
            sourceCondition is LogicalMultiExpression -> when (sourceCondition.operator) {
                LogicalOperator.AND -> {
                    // An existing AND grows in place. Example: AND(a, b) plus p becomes AND(a, b,
                    // p).
                    sourceCondition.operands += predicate
                    sourceCondition
                }

                // An OR is wrapped rather than extended. Example: OR(a, b) plus p becomes
                // AND(OR(a, b), p).
                LogicalOperator.OR -> sourceCondition.combineToAnd()
            }

            /** иначе просто оборачиваем исходное условие в узел логической операции */
            else -> sourceCondition.combineToAnd()
        }
    }
}
