package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.asFilledByErrorRecovery
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.statements.AsteriskSelectListItem
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.ISelectListItem
import com.e1c.g5.treesql.ast.statements.QueryExternalName
import com.e1c.g5.treesql.ast.statements.RestrictionMode
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.SubQueryFromListItem
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.parser.api.IParserSyntaxErrorCollector
import com.e1c.g5.treesql.parser.api.TreeSqlSyntaxG5Exception
import com.e1c.g5.treesql.parser.utils.createSyntaxErrorException
import com.e1c.g5.treesql.parser.utils.createTextPosition
import com.e1c.g5.treesql.parser.utils.withPosition
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.utils.common.LangAlias
import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor

internal class AstGenerator(private val errorCollector: IParserSyntaxErrorCollector) : AbstractParseTreeVisitor<IQueryNode>(), TreeSqlRulesVisitor<IQueryNode> {

    override fun visitUnionPart(ctx: TreeSqlRules.UnionPartContext?): UnionPart {
        val context = requireNotNull(ctx)
        var restrictionMode: RestrictionMode? = null
        var distinct: Boolean? = null
        var top: IExpression? = null
        // Null means "not seen yet" for each option. A repeated option aborts with a syntax error
        // instead of being collected. Absent options get their defaults when the UnionPart is
        // built.
        context.selectOptions.forEach {
            when (val option = getSelectOption(it)) {
                is SelectOption.Restriction -> {
                    if (restrictionMode !== null) throw createSyntaxErrorException(it, messages.duplicate_select_option())
                    restrictionMode = option.mode
                }
                SelectOption.Distinct -> {
                    if (distinct !== null) throw createSyntaxErrorException(it, messages.duplicate_select_option())
                    distinct = true
                }
                is SelectOption.Top -> {
                    if (top !== null) throw createSyntaxErrorException(it, messages.duplicate_select_option())
                    top = option.expression
                }
            }
        }
        val selectList = context.selectListItem().asSequence().map(this::visitSelectListItem).toNotNullMutableList()
        var visibilityScope: VisibilityScope? = null
        // The three target kinds are checked in this order, and only the first present one is
        // used.
        val tableName: DataNode<QueryExternalName>? = when {
            context.tempTableName != null -> {
                val name = context.tempTableName!!.getIName()
                val simpleName = name.let {
                    when (it) {
                        is PossibleInvalid.Invalid<IName> -> Name(it.value.toString())
                        is PossibleInvalid.Valid<IName> -> checkNameIsSimpleNotQuoted(context.tempTableName, it.value)
                    }
                }
                val externalResult = DataNode<QueryExternalName>(QueryExternalName.Temp(simpleName)).withPosition(context.tempTableName).asFilledByErrorRecovery(name.isInvalid())
                processComments(context.tempTableName, externalResult)
                externalResult
            }
            context.producedTypeName != null -> {
                val name = context.producedTypeName!!.getIName()
                val simpleName = name.let {
                    when (it) {
                        is PossibleInvalid.Invalid<IName> -> Name(it.value.toString())
                        is PossibleInvalid.Valid<IName> -> checkNameIsSimpleNotQuoted(context.producedTypeName, it.value)
                    }
                }
                if (context.annotation != null) {
                    val annotation = context.annotation.text
                    // Only a produced type name carries a visibility scope. Every other branch
                    // leaves it null.
                    visibilityScope = determineVisibilityAnnotation(annotation, context)
                }
                val externalResult = DataNode<QueryExternalName>(QueryExternalName.ProducedType(simpleName)).withPosition(context.producedTypeName).asFilledByErrorRecovery(name.isInvalid())
                processComments(context.producedTypeName, externalResult)
                externalResult
            }
            context.toFillTypeName != null -> {
                // The existing type name is kept as raw source text and is not checked for being
                // simple and unquoted.
                val name = context.toFillTypeName.getSourceText()
                val externalResult = DataNode<QueryExternalName>(QueryExternalName.ExistingType(name.value)).withPosition(context.toFillTypeName).asFilledByErrorRecovery(name.isInvalid())
                processComments(context.toFillTypeName, externalResult)
                externalResult
            }
            else -> null
        }
        val fromList = visitFromListInt(context.fromList())
        val where = context.whereExpr?.let { visitSafely(it) { expr -> visitExpr(expr) } }
        val group = visitExprListImpl(context.groupByList)
        val having = context.havingCondition?.let { visitSafely(it) { expr -> visitExpr(expr) } }
        val forUpdate = context.forUpdate.asSequence().map { visit(it) }.toMutableList()
        // Defaults for options that were not given: RestrictionMode.default, distinct false, and
        // top left null.
        val result = UnionPart(restrictionMode ?: RestrictionMode.default, distinct ?: false, top, selectList, fromList, tableName, where, group, having, forUpdate, visibilityScope).withPosition(context)
        processComments(context, result)
        return result
    }

    private fun determineVisibilityAnnotation(annotation: String, context: TreeSqlRules.UnionPartContext): VisibilityScope? {
        var visibilityScope: VisibilityScope? = null
        // Each scope is matched against both its Russian and English spelling. If several match,
        // the last one in enum order wins.
        for (resultField in VisibilityScope.values()) {
            if (resultField.inLang(LangAlias.Russian) == annotation) visibilityScope = resultField
            if (resultField.inLang(LangAlias.English) == annotation) visibilityScope = resultField
        }
        // An unknown annotation is recorded, not thrown, so parsing continues and the scope stays
        // null.
        if (visibilityScope == null) {
            errorCollector.addError(createSyntaxErrorException(context, messages.unknown_visibility_annotation(annotation)))
        }
        return visibilityScope
    }

    override fun visitSelectOption(ctx: TreeSqlRules.SelectOptionContext?): IQueryNode {
        // Select options are read through getSelectOption, so dispatching here through the generic
        // visitor is not supported.
        throw UnsupportedOperationException()
    }

    private fun getSelectOption(ctx: TreeSqlRules.SelectOptionContext?): SelectOption {
        val context = requireNotNull(ctx)
        return when {
            // Token type 30 maps to ALLOWED, and any other restriction token maps to COMPLETE.
            context.restrictionMode != null -> SelectOption.Restriction(if (context.restrictionMode.type == 30) RestrictionMode.ALLOWED else RestrictionMode.COMPLETE)
            context.distinct != null -> SelectOption.Distinct
            context.topExpr != null -> SelectOption.Top(visitPlusExpr(context.topExpr))
            else -> throw AstGenerationException()
        }
    }

    override fun visitSelectStatement(ctx: TreeSqlRules.SelectStatementContext?): SelectStatement {
        val context = requireNotNull(ctx)
        val unions = context.unionPart().asSequence().map(this::visitUnionPart).toMutableList()
        // Drops the entry at index 0 and keeps the rest in order. Every kept entry must be
        // non-null, or the !! throws.
        val unionTypes = context.getUnionTypes().asSequence().filterIndexed { index, _ -> index != 0 }.map { it!! }.toMutableList()
        val orderBy = visitExprListWithDirectionsInt(context.orderBy)
        val fetch = context.fetchExpr?.let { visitSafely(it) { expr -> visitExpr(expr) } }
        val offset = context.offsetExpr?.let { visitSafely(it) { expr -> visitExpr(expr) } }
        val result = SelectStatement(unions, unionTypes, orderBy, fetch, offset, visitExprListImpl(context.indexBy), visitExprListImpl(context.additionalFields)).withPosition(context)
        processComments(context, result)
        return result
    }

    /**
     * Only the two known item kinds are accepted. Any other context subclass aborts generation.
     */
    private fun visitSelectListItem(ctx: TreeSqlRules.SelectListItemContext): ISelectListItem = when (ctx) {
        is TreeSqlRules.AsteriskSelectListItemContext -> this.visitAsteriskSelectListItem(ctx)
        is TreeSqlRules.ExpressionSelectListItemContext -> this.visitExpressionSelectListItem(ctx)
        else -> throw AstGenerationException()
    }

    override fun visitAsteriskSelectListItem(ctx: TreeSqlRules.AsteriskSelectListItemContext?): AsteriskSelectListItem {
        val name = requireNotNull(ctx).name()?.getName()
        // When there is no name, the item is not marked as recovered.
        val result = AsteriskSelectListItem(name?.value).withPosition(ctx).asFilledByErrorRecovery(name?.isInvalid() ?: false)
        processComments(ctx!!, result)
        return result
    }

    override fun visitExpressionSelectListItem(ctx: TreeSqlRules.ExpressionSelectListItemContext?): ExpressionSelectListItem {
        val alias = requireNotNull(ctx).name()?.getName()
        val result = ExpressionSelectListItem(visitExpr(requireNotNull(ctx).expr()), alias?.value).withPosition(ctx).asFilledByErrorRecovery(alias?.isInvalid() ?: false)
        processComments(ctx!!, result)
        return result
    }

    override fun visitSubQueryFromListItem(ctx: TreeSqlRules.SubQueryFromListItemContext?): SubQueryFromListItem {
        val context = requireNotNull(ctx)
        // A missing alias is recorded instead of thrown, and the node gets the placeholder alias
        // "?".
        if (context.alias == null) {
            errorCollector.addError(TreeSqlSyntaxG5Exception(context.createTextPosition(), messages.empty_subquery_alias()))
        }
        val alias = context.alias?.getName()
        val statement = visitSelectStatement(context.selectStatement())
        val result = SubQueryFromListItem(statement, alias?.value ?: "?").withPosition(ctx).asFilledByErrorRecovery(alias?.isInvalid() ?: false)
        processComments(context, result)
        // Comments on the alias name are attached to the same node as the comments on the whole
        // item.
        context.name()?.let { processComments(it, result) }
        return result
    }
}
