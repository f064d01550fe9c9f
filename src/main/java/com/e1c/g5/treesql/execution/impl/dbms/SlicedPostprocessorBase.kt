/*
 * process is the only entry point, and it changes the statement in place in a fixed order: target
 * detachment, then tuple splitting, then the hook rewrites. The base holds only its constructor
 * values, so one instance can serve any number of statements. Subclasses take part only through
 * the open and protected hooks and the flags. A hook that returns a new node never attaches it
 * itself; processChildren detaches the result and writes it into the parent's slot.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.PropertyKind
import com.e1c.g5.treesql.ast.expressions.ArithmeticExpression
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.ConcatenationExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.check.LikeExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbAssertExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbExtractExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbGuardedValueExpression
import com.e1c.g5.treesql.ast.expressions.dbms.synthetic.DbPackExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.statements.IDmlWithFromStatement
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.JoinType
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.internal.lang.functions.getDynamicFractionalPartLength
import com.e1c.g5.treesql.lang.functions.AssertFunctionExpression
import com.e1c.g5.treesql.lang.functions.CreateUuidFunctionExpression
import com.e1c.g5.treesql.lang.functions.FirstNotNullFunctionExpression
import com.e1c.g5.treesql.lang.functions.GuardedValueFunctionExpression
import com.e1c.g5.treesql.lang.functions.IsNullFunctionExpression
import com.e1c.g5.treesql.lang.functions.numeric.PowerFunctionExpression
import com.e1c.g5.treesql.lang.transformation.generateLikeWithPattern
import com.e1c.g5.treesql.lang.transformation.tuple.TupleExpressionTransformer
import com.e1c.g5rt.types.utils.IName

/**
 * Base of the DBMS-specific sliced postprocessors. It first lets the tuple transformer (when the
 * DBMS or the DMF source has no row constructors) split tuple predicates into their components,
 * then walks the statement bottom-up and replaces every expression by the result of
 * [processExpression]; the process* hooks leave a node unchanged unless a DBMS overrides them.
 * Functions that have no DB form of their own (ASSERT, guarded values) become their synthetic DB
 * nodes, the arguments of IsNull/FirstNotNull, the branches of CASE and the columns of UNION
 * parts are cast to their common type.
 *
 * The support flags describe what the DBMS can run. Without reliable linkage (the DBMS does not link the target of
 * UPDATE/DELETE to the same table in its FROM list), the target is taken out of the list first, with its joins.
 */
abstract class SlicedPostprocessorBase(
    private val tupleExpressionTransformer: ((ISlicedPostprocessorDependencies) -> TupleExpressionTransformer)?,
    val supportDbTvf: Boolean,
    val supportUnionInInsert: Boolean,
    val supportLogicalRead: Boolean,
    val supportReliableLinkage: Boolean,
    val isPostgresSpecificTypeRestrictions: Boolean,
) : IDbmsSpecificSlicedPostprocessor {

    /**
     * Detaching comes first, so the tuple transformer and the hooks already see the final FROM
     * list. They also see a WHERE that holds the moved join conditions, which are then rewritten
     * like any other expression.
     */
    override fun process(dependencies: ISlicedPostprocessorDependencies, statement: IStatement) {
        if (!supportReliableLinkage) {
            detachTargetTable(statement)
        }
        tupleExpressionTransformer?.invoke(dependencies)?.transform(statement)
        processChildren(dependencies, statement)
        // The root never goes through processSubtree, so a top-level SELECT gets its union casts
        // here, after all its children are done.
        if (statement is SelectStatement) {
            addCastToUnionSelectLists(dependencies, statement)
        }
    }

    /**
     * UPDATE and DELETE name their target as an item of their FROM (USING) list, alone or inner-joined with others,
     * which the DBMS reads as a second instance of the table unless it links the two. Where it does not, the target
     * becomes the statement's own table and leaves the list, the items it was joined with staying in the list and the
     * conditions of those joins going to WHERE: UPDATE T AS a SET ... [FROM others] WHERE ...
     */
    private fun detachTargetTable(statement: IStatement) {
        // Only an UPDATE or DELETE whose own table is not yet named is changed. One that already
        // has a name keeps its FROM list untouched.
        if (statement !is IDmlWithFromStatement || statement.name.value != null) return
        val alias = statement.alias.value
        // The alias may be null; it then matches a named item whose alias is null too. When no
        // item holds the target, the statement is left as it is.
        val index = statement.fromList.indexOfFirst { holdsTarget(it, alias) }
        if (index < 0) return
        val items = mutableListOf<IFromListItem>()
        val conditions = mutableListOf<IExpression>()
        // The chosen item is removed and flattened into its parts and join conditions, with the
        // outer join condition first.
        unjoinTarget(statement.fromList.removeAt(index), alias, items, conditions)
        // This always finds the target. unjoinTarget descends only into joins that hold it, down
        // to the named item with the statement's alias, and adds that item to items.
        val target = items.first { it is NamedFromListItem && it.alias == alias } as NamedFromListItem
        items.remove(target)
        // The remaining parts go back at the removed item's index, so the other FROM items keep
        // their order.
        statement.fromList.addAll(index, items.map { it.withoutParent() })
        // The old WHERE is added last, after the join conditions. Example: DELETE with alias a
        // over (T AS a INNER JOIN U AS b ON c1) INNER JOIN V AS v ON c2 WHERE w ends with FROM U,
        // V, WHERE c2 AND c1 AND w, and name T.
        statement.where?.let { conditions.add(it.withoutParent()) }
        if (conditions.isNotEmpty()) statement.where = LogicalMultiExpression.Description.create(LogicalOperator.AND, conditions)
        // The statement keeps its own alias, which equals the alias of the removed target item.
        statement.name = DataNode<IName?>(target.name)
    }

    /**
     * && binds before ||. A named item matches by alias, and a join is looked into only when it is
     * INNER and not lateral, so a target under an outer or lateral join is never detached.
     */
    private fun holdsTarget(item: IFromListItem, alias: String?): Boolean = item is NamedFromListItem && item.alias == alias ||
        item is JoinFromListItem && item.type == JoinType.INNER && !item.lateral && (holdsTarget(item.left, alias) || holdsTarget(item.right, alias))

    /**
     * Only joins holding the target are split. A side without it goes into items whole, with its
     * inner join conditions kept. Parts are added left to right, so (T a JOIN U b) JOIN V v gives
     * T a, U b, V v.
     */
    private fun unjoinTarget(item: IFromListItem, alias: String?, items: MutableList<IFromListItem>, conditions: MutableList<IExpression>) {
        if (item is JoinFromListItem && holdsTarget(item, alias)) {
            conditions.add(item.condition.withoutParent())
            unjoinTarget(item.left, alias, items, conditions)
            unjoinTarget(item.right, alias, items, conditions)
        } else {
            items.add(item)
        }
    }

    // Children first, so each hook sees its operands already processed
    private fun processChildren(dependencies: ISlicedPostprocessorDependencies, node: IQueryNode) {
        // Only Node and Nodes properties hold children; other kinds carry data and are skipped.
        for (property in node.description.properties) {
            when (property.kind) {
                PropertyKind.Node -> {
                    val child = node.getValueNode<IQueryNode>(property) ?: continue
                    val processed = processSubtree(dependencies, child)
                    // The child is replaced only when a different object came back. The
                    // replacement is detached from any parent before it is set.
                    if (processed !== child) node.setValueNode(property, processed.withoutParent())
                }
                PropertyKind.Nodes -> {
                    val children = node.getValueNodes<IQueryNode>(property)
                    for (index in children.indices) {
                        val child = children[index] ?: continue
                        val processed = processSubtree(dependencies, child)
                        if (processed !== child) children[index] = processed.withoutParent()
                    }
                }
                else -> {}
            }
        }
    }

    private fun processSubtree(dependencies: ISlicedPostprocessorDependencies, node: IQueryNode): IQueryNode {
        // A sealed part (a shared constant, say) is final already
        if (node.sealed) return node
        processChildren(dependencies, node)
        if (node is SelectStatement) {
            addCastToUnionSelectLists(dependencies, node)
        }
        // Nodes that are not expressions, such as statements and FROM items, come back as the same
        // object and are never replaced.
        return if (node is IExpression) processExpression(dependencies, node) else node
    }

    /**
     * when takes the first matching branch, so the specific kinds are tried before the catch-all
     * FunctionExpression. A CASE stays the same node with its parts cast in place. Any other
     * expression is returned unchanged.
     */
    open fun processExpression(dependencies: ISlicedPostprocessorDependencies, expression: IExpression): IExpression {
        return when (expression) {
            is ArithmeticExpression -> processArithmeticExpression(dependencies, expression)
            is UnaryAggregateExpression -> processAggregate(dependencies, expression)
            is CastExpression -> processCastExpression(dependencies, expression)
            is ConcatenationExpression -> processConcatenationExpression(dependencies, expression)
            is LikeExpression -> processLikeExpression(dependencies, expression)
            is DbPackExpression -> processDbPackExpression(dependencies, expression)
            is DbExtractExpression -> processDbExtractExpression(dependencies, expression)
            is DbGuardedValueExpression -> processDbGuardedValueExpression(dependencies, expression)
            is CaseExpression -> expression.also { addCastToCaseParts(dependencies, it) }
            is FunctionExpression -> processGeneralFunction(dependencies, processFunctionExpression(dependencies, expression))
            else -> expression
        }
    }

    // Functions left as they are by the DBMS hook get their general DB form
    private fun processGeneralFunction(dependencies: ISlicedPostprocessorDependencies, expression: IExpression): IExpression {
        return when (expression) {
            is AssertFunctionExpression -> DbAssertExpression(expression.condition.withoutParent(), expression.msg)
            is GuardedValueFunctionExpression -> {
                val type = dependencies.typeCalculator.getExpressionType(expression)
                // The value type is the type without NULL when exactly one type remains. Otherwise
                // the whole type must consist of one type, or single() throws. Example: decimal or
                // NULL gives decimal.
                val valueType = (type.typeSet - dependencies.dbTypeMap.null_).singleOrNull() ?: type.types.single()
                // The built node passes through the DBMS hook, so an override treats it like a
                // DbGuardedValueExpression that was already in the tree.
                processDbGuardedValueExpression(
                    dependencies,
                    DbGuardedValueExpression(
                        expression.condition.withoutParent(),
                        expression.msg,
                        expression.valueExpression.withoutParent(),
                        valueType,
                        type.typeDescriptor(valueType)
                    )
                )
            }
            is CreateUuidFunctionExpression -> processCreateUuidFunctionExpression(dependencies, expression)
            is IsNullFunctionExpression, is FirstNotNullFunctionExpression ->
                expression.also { addCastToFunctionParameters(dependencies, it as FunctionExpression, true) }
            else -> expression
        }
    }

    /**
     * A hook's result replaces the node only when it is a different object. A hook may also change
     * the node in place and return it.
     */
    open fun processArithmeticExpression(dependencies: ISlicedPostprocessorDependencies, expression: ArithmeticExpression): IExpression = expression

    open fun processAggregate(dependencies: ISlicedPostprocessorDependencies, expression: UnaryAggregateExpression): IExpression = expression

    open fun processFunctionExpression(dependencies: ISlicedPostprocessorDependencies, expression: FunctionExpression): IExpression = expression

    open fun processCastExpression(dependencies: ISlicedPostprocessorDependencies, expression: CastExpression): IExpression = expression

    open fun processConcatenationExpression(dependencies: ISlicedPostprocessorDependencies, expression: ConcatenationExpression): IExpression = expression

    /**
     * A DBMS without its own rewrite takes LIKE with the pattern of the generic syntax.
     */
    open fun processLikeExpression(dependencies: ISlicedPostprocessorDependencies, node: LikeExpression): IExpression =
        generateLikeWithPattern(dependencies, node)

    open fun processCreateUuidFunctionExpression(dependencies: ISlicedPostprocessorDependencies, expression: CreateUuidFunctionExpression): IExpression = expression

    open fun processDbGuardedValueExpression(dependencies: ISlicedPostprocessorDependencies, expression: DbGuardedValueExpression): IExpression = expression

    open fun processDbPackExpression(dependencies: ISlicedPostprocessorDependencies, node: DbPackExpression): IExpression = node

    open fun processDbExtractExpression(dependencies: ISlicedPostprocessorDependencies, node: DbExtractExpression): IExpression = node

    /**
     * Where POWER takes the type of its base, the base is cast to the decimal type the power has in
     * TreeSql (the base's scale widened as PowerFunction types it), so no digits are lost.
     */
    protected fun getPowerBaseExpression(dependencies: ISlicedPostprocessorDependencies, base: IExpression, exponent: IExpression): IExpression {
        // A base without a decimal descriptor is returned as it is.
        val baseDescriptor = dependencies.typeCalculator.getExpressionType(base).decimalDescriptor() ?: return base
        val fractionalPartLength = getDynamicFractionalPartLength(baseDescriptor.fractionalPartLength)
        // The two descriptor arguments always add up to 37. For example, if
        // getDynamicFractionalPartLength gives 10, the base is cast with
        // DecimalTypeDescriptor.create(27, 10).
        return CastExpression(
            base.withoutParent(),
            dependencies.dbTypeMap.decimal,
            DecimalTypeDescriptor.create(37 - fractionalPartLength, fractionalPartLength)
        )
    }

    protected fun processPowerFunction(dependencies: ISlicedPostprocessorDependencies, expression: PowerFunctionExpression): IExpression {
        // The descriptor is read from the POWER expression before its base is replaced. The final
        // cast applies it to the whole expression, and that cast is returned as the replacement.
        val expectedDescriptor = dependencies.typeCalculator.getExpressionType(expression).decimalDescriptor()
        expression.base = getPowerBaseExpression(dependencies, expression.base, expression.exponent)
        return CastExpression(expression.withoutParent(), dependencies.dbTypeMap.decimal, expectedDescriptor)
    }
}
