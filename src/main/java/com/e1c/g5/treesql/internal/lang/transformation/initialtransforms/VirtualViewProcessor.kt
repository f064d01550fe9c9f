/*
 * Expands a virtual view referenced in a query's FROM list, in place, through the node iterator.
 * `process` picks a processing strategy by the view's English name and passes this object as that
 * strategy's context. A table-with-predicate strategy turns the node into a synthetic table
 * reference and adds a filter. A subquery strategy builds a SELECT over only the fields the outer
 * query uses; that SELECT is normalized in its own domain context and then either merged into the
 * outer query or wrapped as a derived table. Merging can expose another virtual view, which is
 * expanded recursively.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms

import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.IVirtualView
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.FakeValueValidatorBindingContainer
import com.e1c.g5.treesql.IConstComputer
import com.e1c.g5.treesql.IParameterCachingBoundContainer
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.isAggregateFunction
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.misc.IResolvableNode
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IFromListOwner
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.JoinType
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.astprocessing.IQueryNodeIterator
import com.e1c.g5.treesql.astprocessing.nodeIterator
import com.e1c.g5.treesql.internal.lang.transformation.AttributeResolver
import com.e1c.g5.treesql.internal.lang.transformation.replaceTableAliases
import com.e1c.g5.treesql.internal.lang.transformation.TablePredicateAppender
import com.e1c.g5.treesql.internal.lang.transformation.getUsedFields
import com.e1c.g5.treesql.internal.lang.transformation.context.ScopeManager
import com.e1c.g5.treesql.internal.lang.transformation.context.TableAliasGenerator
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.FieldLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.getNamedView
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.lang.TreeSqlDomainFacility
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5.treesql.virtualview.ISubQueryVirtualViewProcessing
import com.e1c.g5.treesql.virtualview.ITableWithPredicateVirtualViewProcessing
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessing
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias

import java.util.TreeMap

class VirtualViewProcessor(
    override val langAlias: LangAlias,
    override val typeCalculator: ITypeCalculator,
    override val constComputer: IConstComputer,
    override val derivativeParameterContainer: DerivativeParameterContainer,
    private val virtualViewProcessingProvider: IVirtualViewProcessingProvider,
    private val predicateAppender: TablePredicateAppender,
    override val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val fieldLinker: FieldLinker,
    private val tableAliasGenerator: TableAliasGenerator,
    private val domainFacility: TreeSqlDomainFacility,
    private val viewProvider: IViewProvider,
    private val scopeManager: ScopeManager,
    private val parameterValues: ParameterMetaContainer,
    private val parameterBoundContainer: IParameterCachingBoundContainer,
    override val restrictedElementTransformer: RestrictedElementTransformer,
) : IVirtualViewProcessing.IProcessingContext {
    fun process(
        node: NamedFromListItem,
        view: IVirtualView,
        iterator: IQueryNodeIterator,
    ) {
        // Strategies are looked up by the view's English qualified name; a strategy of any other
        // kind raises UnsupportedOperationException.
        val name = view.qNames.en()
        when (val processing = virtualViewProcessingProvider.getProcessing(name)) {
            is ITableWithPredicateVirtualViewProcessing -> processTableWithPredicate(
                processing,
                node,
                iterator
            )
            is ISubQueryVirtualViewProcessing -> processSubQuery(processing, node, iterator)
            else -> throw UnsupportedOperationException("Unsupported virtual view processing class ${processing.javaClass}")
        }
    }

    private fun processTableWithPredicate(
        processing: ITableWithPredicateVirtualViewProcessing,
        node: NamedFromListItem,
        iterator: IQueryNodeIterator,
    ) {
        // The node must already carry an alias; the `!!` throws for an unaliased view.
        val result = processing.process(
            context = this,
            node.alias!!,
            node.parameters
        )
        // The view reference becomes the returned table; its parameters were already passed to the
        // strategy, so they are cleared.
        node.name = result.table
        node.synthetic = true
        node.parameters.clear()
        result.predicate?.let {
            // Works on a copy so resetting field links and attaching the predicate do not alter
            // the strategy's returned expression. With the links cleared, its fields are resolved
            // again where the predicate is appended.
            val predicate = it.deepCopyRaw(false) as IExpression
            predicate
                .nodeSequence()
                .filterIsInstance<FieldExpression>()
                .forEach { ex -> ex.linkedField = null }
            predicateAppender.appendPredicate(node, predicate, iterator)
        }
    }

    private fun processSubQuery(
        processing: ISubQueryVirtualViewProcessing,
        node: NamedFromListItem,
        iterator: IQueryNodeIterator,
    ) {
        // Every used field expression must already be linked (`linkedField!!`); the set drops
        // fields referenced more than once.
        val usedFieldExpressions = getUsedFields(fieldLinker, node)
        val usedFields = usedFieldExpressions.asSequence().map { it.linkedField!!.field }.toSet()
        val subQuery = processing.process(
            context = this,
            node.alias!!,
            usedFields,
            node.parameters
        )

        // From here on only the normalized copy is used, never the strategy's own statement.
        val normalizedSubQuery = prepareSubQuery(subQuery)

        if (isPossibleToInline(node, normalizedSubQuery)) {
            inlineSubQuery(usedFieldExpressions, normalizedSubQuery, iterator)
        } else {
            // When the subquery cannot be merged, it replaces the view under the same alias. The
            // outer field links pointed at the view's fields, so they are cleared.
            iterator.replace(SubQueryFromListItem(normalizedSubQuery, node.alias))
            usedFieldExpressions.forEach {
                it.field = it.field
                it.linkedField = null
            }
        }
        // The alias now names a different source, so cached scope data for it is dropped.
        scopeManager.purgeTableFromCaches(node.alias!!)
    }

    private fun prepareSubQuery(subQuery: SelectStatement): SelectStatement {
        val statement = subQuery.deepCopyRaw(false) as SelectStatement
        // A separate context runs with a fake value validator and an empty read-rights map, so the
        // generated query gets the initial transforms and validation.
        domainFacility.Context(
            statement,
            parameterValues,
            derivativeParameterContainer,
            FakeValueValidatorBindingContainer,
            parameterBoundContainer,
            usedReadRights = TreeMap(),
            SystemNamespaceContext,
            null,
            false
        ).apply {
            initialTransformer.transform(statement)
            astValidator.validate(statement)
            statement
                .nodeIterator()
                .forEachRemaining {
                    if (it is FieldExpression) {
                        it.linkedField = null
                    }

                    if (it is IResolvableNode) {
                        it.synthetic = true
                    }
                }
            attributeResolver.resolve(statement)
        }

        // Table aliases are regenerated through the shared generator before the statement is
        // spliced into the outer query.
        replaceTableAliases(tableAliasGenerator, langAlias, statement)
        return statement
    }

    private fun isPossibleToInline(
        sourceNode: NamedFromListItem,
        subQuery: SelectStatement,
    ): Boolean {
        // Merging is allowed only when the subquery is a plain single-part SELECT that keeps one
        // output row per source row. For example, a view with `GROUP BY t.Account` is kept as a
        // derived table.
        return if (subQuery.unionParts.size > 1) {
            false
        } else {
            val unionPart = subQuery.unionParts.single()
            when {
                subQuery.fetch != null -> false
                subQuery.offset != null -> false
                unionPart.top != null -> false
                unionPart.groupBy.isNotEmpty() -> false
                unionPart.having != null -> false
                unionPart.distinct -> false
                // Each select item is cast to ExpressionSelectListItem; any other kind throws
                // ClassCastException here.
                unionPart
                    .selectList
                    .asSequence()
                    .map { it as ExpressionSelectListItem }
                    .any { it.expression.isAggregateFunction() } -> false
                isUsedInFullOuterJoin(sourceNode) -> false
                unionPart.fromList.isEmpty() -> false //just in case
                else -> true
            }
        }
    }

    /**
     * Walks up from the node until the nearest FROM-list owner. It returns true if any enclosing
     * join on the way is FULL, for example `A FULL JOIN View AS v`.
     */
    private fun isUsedInFullOuterJoin(node: NamedFromListItem): Boolean {
        var currentParent: IQueryNode = node.parent
        while (currentParent !is IFromListOwner) {
            if (currentParent is JoinFromListItem &&
                currentParent.type === JoinType.FULL
            ) {
                return true
            }
            currentParent = currentParent.parent
        }

        return false

    }

    private fun inlineSubQuery(
        usedFieldExpressions: List<FieldExpression>,
        subQuery: SelectStatement,
        iterator: IQueryNodeIterator,
    ) {
        // Only the first union part and the first FROM item are taken; that item replaces the view
        // node at the iterator's position.
        val unionPart = subQuery.unionParts.single()
        val fromListItem = unionPart.fromList.single()
        iterator.replace(fromListItem.withoutParent())

        // Maps each select alias to its expression; every item must be aliased (`alias!!`).
        val expressionByName = unionPart
            .selectList
            .asSequence()
            .map { it as ExpressionSelectListItem }
            .associateBy({ it.alias!! }, { it.expression })

        // Each used field is replaced by its own copy of the matching select expression, matched
        // by the field's English name. For example, `v.Amount`, defined as `t.Qty * t.Price`,
        // becomes that product wherever it appears. A field with no matching alias makes
        // `getValue` throw.
        usedFieldExpressions.forEach {
            it.parent.replaceChild(
                it,
                expressionByName
                    .getValue(it.linkedField!!.field.nameTerm.en())
                    .deepCopyRaw(false) as IExpression
            )
        }

        // The subquery's WHERE moves onto the merged item. The no-full-join variant fits the
        // earlier check that the view is not under a FULL join.
        unionPart.where?.let {
            predicateAppender.appendPredicateNoFullJoin(
                fromListItem,
                it.withoutParent()
            )
        }

        // If the merged item is itself a named virtual view, it is expanded recursively; the
        // iterator now points at that item.
        if (fromListItem is NamedFromListItem && fromListItem.kind == NamedFromListItem.NamedItemKind.NAMED_VIEW) {
            val view = viewProvider.getNamedView(
                langAlias,
                SystemNamespaceContext,
                null,
                fromListItem.name,
                fromListItem.position
            )

            if (view is IVirtualView) {
                process(fromListItem, view, iterator)
            }
        }
    }
}
