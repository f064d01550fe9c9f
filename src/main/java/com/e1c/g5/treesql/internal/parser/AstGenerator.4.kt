package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.datalayer.misc.OrderDirection
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5.datalayer.types.misc.ns.filterByNs
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.asFilledByErrorRecovery
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.expressions.TupleExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.CountAllExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateExpression
import com.e1c.g5.treesql.ast.expressions.aggregate.UnaryAggregateFunction
import com.e1c.g5.treesql.ast.expressions.check.RefsExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.related.ExpressionWithDirection
import com.e1c.g5.treesql.ast.expressions.value.NameExpression
import com.e1c.g5.treesql.parser.utils.createSyntaxErrorException
import com.e1c.g5.treesql.parser.utils.withPosition
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QNames
import org.antlr.v4.runtime.ParserRuleContext
import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor

// Turns TreeSql parse-tree contexts into query expression nodes.
class AstGenerator(
    private val typeMirrorRegistry: ITypeMirrorLookup,
    private val namespaceContext: INamespaceContext,
    private val ownerName: QNames?,
    private val isV8: Boolean,
    private val promiscuousMode: Boolean
) : AbstractParseTreeVisitor<IQueryNode>(), TreeSqlRulesVisitor {

    private fun createLogicalMultiExpression(
        ctx: ParserRuleContext,
        items: List<IExpression>,
        operator: LogicalOperator
    ): IExpression {
        // Flattens nested operands that share the operator, so (a AND b) AND c becomes one AND
        // over a, b and c. An OR operand inside an AND stays a single operand.
        val resultItems = items
            .fold(ArrayList<IExpression>(items.size)) { acc, expression ->
                if (expression is LogicalMultiExpression && expression.operator == operator) {
                    // Operands are detached from the nested node before they are re-added, because
                    // the combined node becomes their new parent.
                    expression.operands.forEach { operand -> operand.resetParent() }
                    acc.addAll(expression.operands)
                } else {
                    acc.add(expression)
                }
                acc
            }
        return withPosition(LogicalMultiExpression.create(operator, resultItems), ctx)
    }

    override fun visitRefsExpr(ctx: TreeSqlRules.RefsExprContext?): IExpression {
        val ctx2 = requireNotNull(ctx)
        // One child means there is no REFS clause, so the result is just the checked expression.
        if (ctx2.childCount == 1) {
            return visitConcatExpr(ctx2.check)
        } else {
            // REFS is accepted only in V8 mode.
            if (!isV8) {
                throw createSyntaxErrorException(ctx2, getMessages().forbidden_syntax_in_G5(ctx2.REFS().toString()))
            }
            if (ctx2.tableName == null) {
                throw AstGenerationException()
            }
            val qName = getIName(ctx2.tableName)
            // An invalid table name still yields the node but flags it as filled by error
            // recovery.
            return asFilledByErrorRecovery(
                withPosition(RefsExpression(visitConcatExpr(ctx2.check), qName.value), ctx2),
                qName.isInvalid
            ).also { processComments(ctx2, it) }
        }
    }

    override fun visitTuple(ctx: TreeSqlRules.TupleContext?): IExpression =
        withPosition(TupleExpression(visitExprListImpl(requireNotNull(ctx).exprList())), ctx)
            .also { if (ctx != null) processComments(ctx, it) }

    /**
     * This rule yields a list, not one node, so it is read only through
     * visitExprListWithDirectionsInt.
     */
    override fun visitExprListWithDirections(ctx: TreeSqlRules.ExprListWithDirectionsContext?): Nothing =
        throw UnsupportedOperationException()

    private fun visitExprListWithDirectionsInt(ctx: TreeSqlRules.ExprListWithDirectionsContext?): MutableList<ExpressionWithDirection> {
        if (ctx == null) return mutableListOf()

        val result = ArrayList<ExpressionWithDirection>(ctx.components.size)
        val dirs = ctx.directions
        // Components and directions are read by the same index.
        for (i in 0 until ctx.components.size) {
            // A missing direction token means ascending order
            val orderDirection = when (dirs[i]?.type) {
                // Token type 25 and a missing token both give ascending order, and 26 gives
                // descending. Any other type is rejected.
                25, null -> OrderDirection.ASC
                26 -> OrderDirection.DESC
                else -> throw AstGenerationException()
            }
            result.add(
                withPosition(
                    ExpressionWithDirection(visitExpr(ctx.components[i]), orderDirection),
                    ctx.components[i]
                )
            )
        }

        return result
    }





    /**
     * This rule yields a list, not one node, so it is read only through visitExprListImpl.
     */
    override fun visitExprList(ctx: TreeSqlRules.ExprListContext?): Nothing = throw UnsupportedOperationException()

    /**
     * A null list gives an empty list. Null results from visitSafely are dropped, and comments on
     * the list go to the first expression.
     */
    fun visitExprListImpl(ctx: TreeSqlRules.ExprListContext?): MutableList<IExpression> = when {
        ctx == null -> mutableListOf()
        else -> ctx.components.asSequence()
            .map { visitSafely(it) { expr -> visitExpr(expr) } }
            .toNotNullMutableList()
            .also { processComments(ctx, it[0]) }
    }

    override fun visitCaseWhen(ctx: TreeSqlRules.CaseWhenContext?): IExpression {
        val ctx2 = requireNotNull(ctx)
        return withPosition(
            CaseExpression(
                ctx2.check?.let { visitSafely(it) { expr -> visitExpr(expr) } },
                ctx2.alternative().asSequence().map(::visitAlternative).toMutableList(),
                ctx2.elseAlternative()?.let(::visitElseAlternative)
            ),
            ctx2
        ).also { processComments(ctx2, it) }
    }

    override fun visitAlternative(ctx: TreeSqlRules.AlternativeContext?): CaseExpression.Alternative {
        val ctx2 = requireNotNull(ctx)
        return withPosition(
            CaseExpression.Alternative(visitExpr(ctx2.condition), visitExpr(ctx2.value)),
            ctx2
        ).also { processComments(ctx2, it) }
    }

    override fun visitElseAlternative(ctx: TreeSqlRules.ElseAlternativeContext?): IExpression =
        visitExpr(requireNotNull(ctx).expr()).also { processComments(ctx!!, it) }

    /**
     * Any aggregate context other than these two is rejected.
     */
    private fun visitAggregate(ctx: TreeSqlRules.AggregateContext): IExpression = when (ctx) {
        is TreeSqlRules.UnaryAggregateContext -> visitUnaryAggregate(ctx)
        is TreeSqlRules.CountAllContext -> visitCountAll(ctx)
        else -> throw AstGenerationException()
    }.also { processComments(ctx, it) }

    override fun visitUnaryAggregate(ctx: TreeSqlRules.UnaryAggregateContext?): IExpression {
        val ctx2 = requireNotNull(ctx)
        // Token types 20 to 24 select the function, and any other type is rejected.
        val func = when (ctx2.func.type) {
            20 -> UnaryAggregateFunction.AVG
            21 -> UnaryAggregateFunction.COUNT
            22 -> UnaryAggregateFunction.MAX
            23 -> UnaryAggregateFunction.MIN
            24 -> UnaryAggregateFunction.SUM
            else -> throw AstGenerationException()
        }
        // The distinct flag is true exactly when the distinct token is present.
        return withPosition(UnaryAggregateExpression(func, visitExpr(ctx2.expr()), ctx2.distinct != null), ctx2)
            .also { processComments(ctx2, it) }
    }


    override fun visitCountAll(ctx: TreeSqlRules.CountAllContext?): IExpression =
        withPosition(CountAllExpression(), ctx).also { if (ctx != null) processComments(ctx, it) }


    override fun visitFunction(ctx: TreeSqlRules.FunctionContext?): IExpression {
        val ctx2 = requireNotNull(ctx)
        val params = visitExprListImpl(ctx2.exprList())
        val qualifiedNameCtx = ctx2.qName()
        val name = getParts(qualifiedNameCtx)

        // An invalid name still yields a node, flagged as filled by error recovery.
        if (name.isInvalid) {
            return asFilledByErrorRecovery(
                withPosition(FunctionExpression(name.value.nameChunks.single(), params), ctx2),
                true
            ).also { processComments(ctx2, it) }
        }

        val nameParts = name.value
        // Outside promiscuous mode a qualified name is first looked up as a structure type. It
        // becomes a structure constructor only when exactly one type matches.
        if ((!promiscuousMode) && !nameParts.isSimpleName) {
            val structuredName = getIName(ctx2.qName()).value

            val exactMatches =
                typeMirrorRegistry
                    .findTypeMirror(ownerName, structuredName)
                    .asSequence()
                    .filterIsInstance<StructuralTypeMirror>()
                    .filterByNs(namespaceContext, structuredName.nsAvailability).toList()

            when  {
                // Several matching types are an error that lists all candidates, rather than
                // picking one.
                exactMatches.size > 1 ->
                    throw createSyntaxErrorException(
                        ctx2,
                        getMessages().ambiguous_unqualified_type_name(
                            structuredName,
                            exactMatches.asSequence().map { structureType -> structureType.toString() }.joinToString(", ")
                        )
                    )
                exactMatches.size == 1  -> {
                    val structureResult = withPosition(
                        StructureExpression(
                            exactMatches.single(),
                            fixRefIdType(exactMatches.single(), params)
                        ), ctx2
                    )
                    processComments(ctx2, structureResult)
                    // Comments on the name and on each of its parts are collected as well, so none
                    // are lost when the name tokens fold into one node.
                    ctx2.qName()?.let { processComments(it, structureResult) }
                    ctx2.qName()?.name()?.forEach { processComments(it, structureResult) }
                    return structureResult
                }
                exactMatches.isNotEmpty() ->
                    error("Check failed.")
                // With an explicit namespace and no matching type there is no fallback to a
                // function call. Without a namespace the name falls through to a function call.
                nameParts.namespace != null ->
                    // A namespace is explicitly specified but the type is not found
                    throw createSyntaxErrorException(ctx2, getMessages().unknown_type(structuredName))
            }
        }

        val result = when {
            nameParts.isSimpleName -> {
                withPosition(FunctionExpression(nameParts.nameChunks.single(), params), ctx2)
            }
            // Only the chunk is used here; a namespace on a one-chunk name is not passed to the
            // function node.
            nameParts.nameChunks.size == 1 ->
                withPosition(FunctionExpression(nameParts.nameChunks.single(), params), ctx2)
            else -> {

                // For a dotted name the last chunk is the function name and the other chunks
                // become the receiver, passed as parameter 0. So a.b.f(x) becomes f(a.b, x),
                // marked as an extension call.
                withPosition(
                    FunctionExpression(nameParts.nameChunks.last(), params),
                    ctx2
                ).apply {
                    val receiver: IExpression = withPosition(
                            NameExpression(
                                nameParts.namespace,
                                nameParts.nameChunks.subList(0, nameParts.nameChunks.lastIndex)
                            ), ctx2
                        )
                    this.parameters.add(
                        0,
                        receiver
                    )
                    this.isExtensionCall = true
                }

            }
        }

        processComments(ctx2, result)
        ctx2.qName()?.let { processComments(it, result) }
        ctx2.qName()?.name()?.forEach { processComments(it, result) }
        return result
    }
 }
