package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.asFilledByErrorRecovery
import com.e1c.g5.treesql.ast.statements.DropStatement
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.IInsertStatement
import com.e1c.g5.treesql.ast.statements.ILeafFromListItem
import com.e1c.g5.treesql.ast.statements.InsertSelectStatement
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement
import com.e1c.g5.treesql.ast.statements.JoinFromListItem
import com.e1c.g5.treesql.ast.statements.JoinType
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.parser.utils.createSyntaxErrorException
import com.e1c.g5.treesql.parser.utils.withPosition
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.LangAlias
import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor

// Builds query AST nodes from the TreeSql parse tree.
class AstGenerator (internal val langAlias: LangAlias,
                    private val literalMode: Boolean,
                    private val allowLateral: Boolean,
                    private var literalParametersCount: Int,
                    private val unusedParameters: MutableSet<ParameterPositionWithLength>?) : AbstractParseTreeVisitor<IQueryNode>(), TreeSqlRulesVisitor<IQueryNode>
{
    override fun visitNamedFromListItem(ctx: TreeSqlRules.NamedFromListItemContext?): NamedFromListItem =
        requireNotNull(ctx).let { ctx ->
            val aliasCtx = ctx.alias
            val nameIctx = ctx.view
            val isValueBased = ctx.viewAmpersand != null
            val isLiteralParameter = ctx.literalParameterView != null

            // Stays null for a literal parameter, so only the alias can set the error-recovery
            // flag in that case.
            val nameInfo: PossibleInvalid<IName>? =
                if (isLiteralParameter)
                {
                    // Marks this literal parameter as used. The key is the start index and the
                    // inclusive length, so start 10 and stop 14 give length 5.
                    unusedParameters?.remove(ctx.literalParameterView.run { ParameterPositionWithLength(startIndex, stopIndex - startIndex + 1) })
                    null
                }
                else
                    requireNotNull(nameIctx).getIName()

            val name = when
            {
                // Post-increment numbers literal parameters in visiting order from the initial
                // count, so a count of 2 gives "@#2" and leaves 3 for the next one.
                isLiteralParameter                -> QName.inStd("@#${literalParametersCount++}")
                // Literal mode rejects the ampersand form of a view name with a syntax error at
                // that name.
                isValueBased && literalMode       -> throw nameIctx.createSyntaxErrorException(getMessages().query_literal_doesnt_support_named_parameters(nameIctx.getSourceText().value))
                // Outside literal mode, the ampersand form must be a simple unquoted name and is
                // stored with an "&" prefix.
                isValueBased && !literalMode      -> QName.inStd("&${checkNameIsSimpleNotQuoted(nameIctx!!, nameInfo!!.value).name}")
                else                              -> nameInfo!!.value
            }

            val alias = if (aliasCtx != null) aliasCtx.getName() else null

            val kind = when
            {
                // Both literal parameters and ampersand names read rows from a value, not from a
                // named view.
                isValueBased || isLiteralParameter -> NamedFromListItem.NamedItemKind.VALUE_BASED_SOURCE
                else                               -> NamedFromListItem.NamedItemKind.NAMED_VIEW
            }

            val node = NamedFromListItem(name, alias?.value, kind, visitTableParametersInt(ctx.tableParameters()))
                .withPosition(ctx)
                .asFilledByErrorRecovery(nameInfo?.isInvalid == true || alias?.isInvalid == true)

            // Comments are collected from the item, its simple name, its qualified name and each
            // part of that name, and all of them attach to this node.
            processComments(ctx, node)
            ctx.name()?.let { processComments(it, node) }
            ctx.qName()?.let { processComments(it, node) }
            ctx.qName()?.name()?.forEach { processComments(it, node) }

            node
        }

    /**
     * Table parameters become a list rather than a single node, so this visitor entry is never
     * used.
     */
    override fun visitTableParameters(ctx: TreeSqlRules.TableParametersContext?): IQueryNode
    {
        throw UnsupportedOperationException("Use visitTableParametersInt")
    }

    /**
     * No parameter list gives an empty list. A null parameter gives a null expression.
     */
    private fun visitTableParametersInt(ctx: TreeSqlRules.TableParametersContext?): MutableList<ViewParameterValue> = when(ctx)
        {
            null -> mutableListOf()
            else -> getParameters(ctx)
                .asSequence()
                .map { (it?.let { visitExpr(it) }).let { expression -> ViewParameterValue(expression).withPosition(it) } }
                .toMutableList()
        }

    private fun visitLeafFromListItem(ctx: TreeSqlRules.LeafFromListItemContext?): ILeafFromListItem
    {
        return when(val context = requireNotNull(ctx))
        {
            is TreeSqlRules.SubQueryFromListItemContext -> visitSubQueryFromListItem(context)
            is TreeSqlRules.NamedFromListItemContext    -> visitNamedFromListItem(context)
            else                                        -> throw AstGenerationException()
        }
    }

    /**
     * Joins fold to the left, so A join B join C becomes Join(Join(A, B), C), and each new join
     * node also gets the item's comments.
     */
    override fun visitFromListItem(ctx: TreeSqlRules.FromListItemContext?): IFromListItem = requireNotNull(ctx)
        .let { ctx ->
            var leaf: IFromListItem = visitLeafFromListItem(ctx.leafFromListItem())
            processComments(ctx, leaf)

            ctx.joins.forEach { joinCtx ->
                val spec = visitJoinSpecificationInt(joinCtx)

                @Suppress("DuplicatedCode")
                leaf = JoinFromListItem(leaf, spec.right, spec.type, spec.condition, spec.lateral).withPosition(spec.position)
                processComments(ctx, leaf)
            }

            leaf
        }

    private fun visitJoinSpecificationInt(ctx: TreeSqlRules.JoinSpecificationContext?) = requireNotNull(ctx).let { ctx ->
        if (ctx.LATERAL() != null && !allowLateral)
            throw ctx.LATERAL().symbol.createSyntaxErrorException(getMessages().join_lateral_not_supported(QueryTerms.LATERAL.inLang(langAlias)))

        // token types of the outer join keywords
        val type: JoinType = when(ctx.outerJoinType?.type)
            {
                // No outer join keyword means an inner join.
                null                          -> JoinType.INNER
                35                            -> JoinType.LEFT
                36                            -> JoinType.RIGHT
                37                            -> JoinType.FULL
                else                          -> throw AstGenerationException()
            }

        // An explicit INNER cannot be combined with an outer join type.
        if (ctx.INNER() != null && type != JoinType.INNER)
            throw ctx.INNER().symbol.createSyntaxErrorException(getMessages().inner_join_doesnt_support_type())

        // The right side is a full from-list item, so it may hold nested joins of its own.
        JoinSpecification(type, visitFromListItem(ctx.right), visitExpr(ctx.joinCondition), ctx.LATERAL() != null, ctx)}

    override fun visitJoinSpecification(ctx: TreeSqlRules.JoinSpecificationContext?): IQueryNode
    {
        throw UnsupportedOperationException() //ignore from query items rules
    }

    private fun visitFromListInt(ctx: TreeSqlRules.FromListContext?): MutableList<IFromListItem>
    {
        return when(ctx)
        {
            null -> mutableListOf()
            else ->
            {
                // Comments on the from list attach to its first item. An empty list gets none.
                return visitFromListItems(ctx.fromListItem()).apply { firstOrNull()?.let { processComments(ctx, it) } }
            }
        }
    }

    private fun visitFromListItems(items: List<TreeSqlRules.FromListItemContext>): MutableList<IFromListItem> =
        items.asSequence()
            .map { visitSafely(it, ::visitFromListItem) }
            .toNotNullMutableList()

    override fun visitFromList(ctx: TreeSqlRules.FromListContext): IQueryNode
    {
        throw UnsupportedOperationException() //ignore from query items rules
    }

    override fun visitQName(ctx: TreeSqlRules.QNameContext?): IQueryNode
    {
        throw UnsupportedOperationException() //ignore name rule for IQuery tree
    }

    override fun visitName(ctx: TreeSqlRules.NameContext?): IQueryNode
    {
        throw UnsupportedOperationException() //ignore name rule for IQuery tree
    }

    override fun visitKeyword(ctx: TreeSqlRules.KeywordContext): IQueryNode
    {
        throw UnsupportedOperationException() //ignore keyword rule for IQuery tree
    }

    override fun visitDropStatement(ctx: TreeSqlRules.DropStatementContext?): DropStatement = requireNotNull(ctx).let { ctx ->
        val qName = ctx.qName()
        val name = qName.getIName()
        // The dropped view is flagged as error-recovered when its name could not be read.
        val view = DataNode(name.value).withPosition(qName).asFilledByErrorRecovery(name.isInvalid)
        val node = DropStatement(view)
            .withPosition(ctx)

        processComments(ctx, node)
        ctx.qName()?.let { processComments(it, view) }
        ctx.qName().name().forEach { processComments(it, view) }
        node}

    override fun visitInsertStatement(ctx: TreeSqlRules.InsertStatementContext?): IInsertStatement = requireNotNull(ctx).let { ctx ->
        val viewNameInfo = requireNotNull(ctx.view).getIName()
        val isUnique = ctx.unique != null

        // This sequence is lazy, so getName runs once when building the names and again in the
        // validity check.
        val fields = ctx.fields.asSequence().map { it.getName() }
        val fieldNames = fields.map { it.value.toInsertFieldName() }.toMutableList()
        val isInvalidFields = fields.any { it.isInvalid }

        // A SELECT source gives an insert-select. Otherwise the VALUES fragments are used.
        val node = if (ctx.selectStatement() != null)
            InsertSelectStatement(viewNameInfo.value, fieldNames, visitSelectStatement(ctx.selectStatement()), isUnique)
                .withPosition(ctx)
                .asFilledByErrorRecovery(viewNameInfo.isInvalid || isInvalidFields)
        else
            InsertValuesStatement(viewNameInfo.value,
                                  fieldNames,
                                  ctx.insertValueFragment().asSequence().map { visitSafely(it, ::visitInsertValueFragment) }.toNotNullMutableList(),
                                  isUnique)
                .withPosition(ctx)
                .asFilledByErrorRecovery(viewNameInfo.isInvalid || isInvalidFields)

        processComments(ctx, node)
        ctx.fields.forEach { processComments(it, node) }
        ctx.qName()?.let { processComments(it, node) }
        ctx.qName().name().forEach { processComments(it, node) }

        node
    }
}
