/*
 * Adds implicit LEFT joins to a referenced view into a query tree, so a field reached through a
 * reference becomes a real table with its own alias. getJoinedTable finds the tables the source
 * expression uses, climbs the scopes to the outermost one that still sees all of them, and picks
 * the node to join onto. It then replaces that node's from item with a join whose left side is the
 * old item and whose right side is the new view table. Joins made under each from-list owner are
 * recorded so that the same request returns the existing table. init must be called before any
 * join is requested.
 */
package com.e1c.g5.treesql.internal.lang.transformation.context

import com.e1c.g5.datalayer.misc.DetachedAttributeStore
import com.e1c.g5.datalayer.views.IExpressionField
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.IParameterCachingBoundContainer
import com.e1c.g5.treesql.ast.FakeNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.ast.misc.asSynthetic
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.IFromListOwner
import com.e1c.g5.treesql.ast.statements.ILeafFromListItem
import com.e1c.g5.treesql.ast.statements.IQueryFieldsSource
import com.e1c.g5.treesql.ast.statements.ISelectListItem
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.JoinType
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.RestrictionMode
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.schema.IFieldExpressionProvider
import com.e1c.g5.treesql.internal.lang.scopes.IScope
import com.e1c.g5.treesql.internal.lang.scopes.JoinScope
import com.e1c.g5.treesql.internal.lang.scopes.SelectScope
import com.e1c.g5.treesql.internal.lang.transformation.ExpressionFieldResolver
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.FieldLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.TableLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.getNamedView
import com.e1c.g5.treesql.lang.createValidationException
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term
import java.util.IdentityHashMap

class ViewJoinsProcessor(
    private val langAlias: LangAlias,
    private val namespaceContext: INamespaceContext,
    private val ownerName: QNames?,
    private val viewProvider: IViewProvider,
    private val fieldExpressionProvider: IFieldExpressionProvider,
    private val parameterBoundContainer: IParameterCachingBoundContainer,
    private val tableAliasGenerator: TableAliasGenerator
) {

    /**
     * Set only by init; its null check there is what makes a second init call fail.
     */
    private var tableLinker: TableLinker? = null
    internal lateinit var fieldLinker: FieldLinker
        private set

    /**
     * Keyed by the from-list owner node the join was attached to; each entry maps a join request
     * to every right-side table created for it under that owner.
     */
    private val addedJoins = DetachedAttributeStore<IFromListOwner, AddedJoins>()

    /**
     * Must run exactly once before getJoinedTable; a second call fails the check with
     * IllegalStateException, and using fieldLinker earlier throws because it is lateinit.
     */
    fun init(tableLinker: TableLinker, fieldLinker: FieldLinker) {
        check(this.tableLinker == null)
        this.tableLinker = tableLinker
        this.fieldLinker = fieldLinker
    }

    /**
     * Skips the join when the source is already a field of a table of the same view and that field
     * is the view's reference field, comparing English names; then the linked table itself is
     * returned. Otherwise falls through to the general overload with the view's reference field.
     */
    fun getJoinedTable(scope: IScope, view: IReferenceView, sourceExpression: IExpression, fromRlsImplicitJoin: Boolean): IQueryFieldsSource {
        if (sourceExpression is FieldExpression) {
            val linked = fieldLinker.getLinkedField(sourceExpression)
            (linked.table as? NamedFromListItem)?.apply {
                val referenceNamedView = viewProvider.getNamedView(langAlias, namespaceContext, ownerName, name, sourceExpression.position)
                if (referenceNamedView.qNames.en() == view.qNames.en() && linked.field.nameTerm.en() == view.referenceField.nameTerm.en()) {
                    return linked.table
                }
            }
        }

        return getJoinedTable(scope, view, view.referenceField, sourceExpression, fromRlsImplicitJoin)
    }

    fun getJoinedTable(scope: IScope, view: INamedView, field: IField, sourceExpression: IExpression, fromRlsImplicitJoin: Boolean = false): IQueryFieldsSource {
        val sourceExpressionTables = getTables(sourceExpression)
        // Every table the expression refers to must be visible from the calling scope, otherwise
        // the field source cannot be placed and a validation error is raised.
        if(sourceExpressionTables.any { !scope.hasTable(it) }) {
            throw createValidationException(sourceExpression, messages.couldnt_determine_expressions_field_source())
        }

        // must put in "where" / "join" clause of the most outer query, containing all expression's tables
        val referencedTableScope = getOutermostScopeWithAllTable(sourceExpressionTables, scope)
        // For a join scope this narrows to the branch that holds all the expression's tables, so
        // the join is attached next to those tables.
        val suitableScope = getSuitableScope(sourceExpression, sourceExpressionTables, referencedTableScope)
        // Walks up from the join target, stopping at FakeNode, to the first from-list owner; that
        // owner is the key for remembering added joins.
        val joinToNode = suitableScope.node

        // nearest node (starting from the join target itself) that owns a from list
        val fromListOwnerNode = generateSequence(joinToNode) { node -> node.parent.takeIf { it != FakeNode } }
            .firstNotNullOfOrNull { it as? IFromListOwner }
            ?: throw IllegalStateException()

        val leftSourceItem: IFromListItem
        val setResultJoin: (JoinFromListItem) -> Unit
        when {
            // The target is itself a from item: the new join takes its place in its parent, with
            // the old item as the left side.
            joinToNode is IFromListItem -> {
                leftSourceItem = joinToNode
                setResultJoin = joinToNode.getFromItemSetter()
            }
            joinToNode is IFromListOwner -> {
                // A from list with no items gets a one-row placeholder subquery so the LEFT join
                // has a left side to hang on.
                if(joinToNode.fromList.isEmpty()) {
                    joinToNode.fromList.add(createDummySubQuery())
                }
                // single() throws if the owner has more than one from item, so only owners with
                // one item are supported here.
                leftSourceItem = joinToNode.fromList.single()
                setResultJoin = { joinToNode.fromList[0] = it }
            }
            else -> {
                throw IllegalStateException()
            }
        }

        // The key combines the view name in the current language, the field term and the source
        // expression node, so the same reference from the same expression reuses one join.
        val joinData = JoinData(view.qNames.inLang(langAlias), field.nameTerm, sourceExpression)
        // A stored join counts only if its table is visible from the calling scope; joins recorded
        // under the same owner but outside this scope are ignored.
        val alreadyAddedJoin = addedJoins.get(fromListOwnerNode)
            ?.joins
            ?.get(joinData)
            ?.firstOrNull { scope.hasTable(it) }

        if (alreadyAddedJoin != null) {
            return alreadyAddedJoin
        }

        // The right side is a synthetic table with a fresh alias, flagged when the join comes from
        // an RLS implicit join.
        val rightTableExpression = NamedFromListItem(
            view.qNames.inLang(langAlias),
            tableAliasGenerator.generateTableAlias(langAlias = langAlias),
            NamedFromListItem.NamedItemKind.NAMED_VIEW
        )
            .asSynthetic()
            .also { it.fromRlsImplicitJoin = fromRlsImplicitJoin }
        checkNotNull(rightTableExpression.alias)
        val rightTableAlias = rightTableExpression.alias!!

        val refFieldExpression = getReferenceExpression(rightTableAlias, field)

        // Condition is source expression = referenced field of the new table; the source is
        // deep-copied so the original node stays where it is and the condition owns its own copy.
        val joinCondition = CompareExpression(
            CompareOperator.EQ,
            (sourceExpression as IDeepCopyable).deepCopyRaw(true) as IExpression,
            refFieldExpression,
            true
        )

        // The left item is detached from its current parent before it becomes a child of the new
        // join.
        val leftTableExpression = (leftSourceItem as IQueryNode).withoutParent() as IFromListItem

        val join = JoinFromListItem(
            leftTableExpression,
            rightTableExpression,
            JoinType.LEFT,
            joinCondition
        )

        // Writes the join into the slot the left item occupied, either a join side or the owner's
        // first from-list entry.
        setResultJoin(join)

        // Recording happens only after the join is in the tree, so the cache never holds a table
        // that is not attached.
        val itemAddedJoins = addedJoins.get(fromListOwnerNode)
            ?: AddedJoins().also { addedJoins.set(fromListOwnerNode, it) }
        itemAddedJoins
            .joins
            .getOrPut(joinData) { mutableListOf() }
            .add(rightTableExpression)

        return rightTableExpression
    }

    /**
     * A join scope yields its first child that sees all the tables; otherwise the scope is used if
     * its node owns a from list, or a select scope's single child is used.
     */
    private fun getSuitableScope(sourceExpression: IExpression, sourceExpressionTables: Set<IQueryFieldsSource>, referencedTableScope: IScope): IScope {
        return when (referencedTableScope) {
            is JoinScope -> {
                referencedTableScope.children
                    .firstOrNull { scope -> sourceExpressionTables.all { table -> scope.hasTable(table) } }
                    ?: throw createValidationException(sourceExpression, messages.couldnt_determine_expressions_field_source())
            }
            else -> {
                when {
                    referencedTableScope.node is IFromListOwner -> referencedTableScope
                    referencedTableScope is SelectScope -> referencedTableScope.children.single()
                    else -> throw IllegalStateException()
                }
            }
        }
    }

    /**
     * Starting at the calling scope, moves outward while the next outer scope still sees all the
     * tables. For tables {A} with A declared in the outer query, a subquery scope climbs to the
     * outer query's scope and stops where A is no longer visible.
     */
    private fun getOutermostScopeWithAllTable(sourceExpressionTables: Set<IQueryFieldsSource>, scope: IScope): IScope {
        var referencedTableScope = scope
        while (true) {
            val outerScope = referencedTableScope.outerScope
            if(outerScope == null) {
                break
            }
            val containedInOuterScopes = sourceExpressionTables.all { table -> outerScope.hasTable(table) }
            if (!containedInOuterScopes) {
                break
            }

            referencedTableScope = outerScope
        }
        return referencedTableScope
    }

    private fun getReferenceExpression(
        rightTableAlias: String,
        field: IField
    ): IExpression {
        // A plain field becomes alias.field in the current language; an expression field is
        // expanded by the resolver against the new table's alias.
        return if (field !is IExpressionField) {
            FieldExpression(rightTableAlias, field.nameTerm.inLang(langAlias))
                .asSynthetic()
        } else {
            ExpressionFieldResolver.getExpression(
                viewProvider,
                fieldExpressionProvider,
                parameterBoundContainer,
                fieldLinker,
                tableAliasGenerator,
                langAlias,
                field,
                rightTableAlias
            )
        }
    }

    // Placeholder subquery used as the left side of a join when the from list is empty
    private fun createDummySubQuery(): SubQueryFromListItem {
        // A minimal select with one constant column, given a generated alias based on
        // DUMMY_SELECT_ALIAS.
        return SubQueryFromListItem(
            SelectStatement(
                mutableListOf(
                    UnionPart(
                        RestrictionMode.ALLOWED,
                        false,
                        null,
                        mutableListOf<ISelectListItem>(
                            ExpressionSelectListItem(
                                ConstantExpression.Description.number(42),
                                DUMMY_FIELD_ALIAS.inLang(langAlias)
                            )
                        ),
                        null,
                        mutableListOf(),
                        null,
                        mutableListOf(),
                        null,
                        mutableListOf(),
                        null
                    )
                ),
                mutableListOf(),
                mutableListOf(),
                null,
                null,
                mutableListOf(),
                mutableListOf()
            ),
            tableAliasGenerator.generateTableAlias(DUMMY_SELECT_ALIAS, langAlias)
        )
    }

    /**
     * Returns a setter that writes a replacement into whichever slot this item occupies, matching
     * by identity against the parent join's left and right sides.
     */
    private fun IFromListItem.getFromItemSetter(): (IFromListItem) -> Unit {
        return when (val parentNode = parent) {
            is JoinFromListItem -> {
                when {
                    parentNode.left === this -> {
                        { parentNode.left = it }
                    }
                    parentNode.right === this -> {
                        { parentNode.right = it }
                    }
                    else -> throw IllegalStateException()
                }
            }
            is IFromListOwner -> {
                // The setter always writes index 0, so the item must be the first entry or the
                // only entry of the owner's from list.
                check(parentNode.fromList.size == 1 || parentNode.fromList.first() === this)
                return { parentNode.fromList[0] = it }
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * Collects the tables behind every field reference in the expression, walking with a predicate
     * that rejects SelectStatement nodes; identity keys make two different table nodes count
     * separately even if they compare equal.
     */
    private fun getTables(expression: IExpression): Set<IQueryFieldsSource> {
        val uniqueTables = IdentityHashMap<IQueryFieldsSource, Unit>()
        val source = (expression as IQueryNode)
        source
            .nodeSequence { it !is SelectStatement }
            .filterIsInstance<FieldExpression>()
            .associateTo(uniqueTables) { fieldLinker.getLinkedField(it).table to Unit }
        return uniqueTables.keys
    }

    /**
     * Equality of this key also depends on how the source expression compares with itself and
     * other expressions.
     */
    private data class JoinData(
        val view: QName,
        val field: Term,
        val sourceExpression: IExpression
    )

    /**
     * Holds a list per key because the same request can be added again under one owner when
     * earlier tables are not visible from the calling scope.
     */
    private data class AddedJoins(
        val joins: MutableMap<JoinData, MutableList<ILeafFromListItem>> = mutableMapOf()
    )

}
