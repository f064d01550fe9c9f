package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.asFilledByErrorRecovery
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.statements.DefaultInsertValue
import com.e1c.g5.treesql.ast.statements.DeleteStatement
import com.e1c.g5.treesql.ast.statements.ExpressionInsertValue
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.IInsertValue
import com.e1c.g5.treesql.ast.statements.ISetFieldValue
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.SetDefaultFieldValue
import com.e1c.g5.treesql.ast.statements.SetExpressionsFieldValue
import com.e1c.g5.treesql.ast.statements.UpdateStatement
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.parser.api.IParserSyntaxErrorCollector
import com.e1c.g5.treesql.parser.utils.createSyntaxErrorException
import com.e1c.g5.treesql.parser.utils.withPosition
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.utils.common.LangAlias
import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor

internal class AstGenerator(
    private val errorCollector: IParserSyntaxErrorCollector,
    val langAlias: LangAlias,
    private val input: String,
    private val checkParameterUsage: Boolean = true,
    private val unusedParameters: Set<ParameterPositionWithLength>? = null,
) : AbstractParseTreeVisitor<IQueryNode>(), TreeSqlRulesVisitor<IQueryNode> {

    override fun visitInsertValueFragment(ctx: TreeSqlRules.InsertValueFragmentContext?): IInsertValue = requireNotNull(ctx).let { context ->
        val result = when {
            // Without an expression the value is DEFAULT.
            context.expr() != null -> ExpressionInsertValue(visitExpr(context.expr())).withPosition(context)
            else -> DefaultInsertValue().withPosition(context)
        }
        result.also { processComments(context, it) }
    }

    override fun visitUpdateStatement(ctx: TreeSqlRules.UpdateStatementContext?): UpdateStatement = requireNotNull(ctx).let { context ->
        val fieldValues = context.setFieldValueFragment().asSequence()
            .map { visitSafely(it) { c -> visitSetFieldValueFragment(c) } }
            .toNotNullMutableList()
        val fromList = visitFromListInt(context.fromList())
        val rawTarget = requireNotNull(context.target).getIName()
        // Without a from list the target is named directly and has no alias. With one, the target
        // name is null and its simple name becomes the alias that the from list refers to.
        val (targetName, targetAlias) = if (fromList.isEmpty()) {
            rawTarget.value to null
        } else {
            // with a from list the target is referenced by its simple name, "<>" stands in for an unparsed one
            null to when (rawTarget) {
                is PossibleInvalid.Valid -> checkNameIsSimpleNotQuoted(context.target, rawTarget.value)
                is PossibleInvalid.Invalid -> Name("<>")
            }.name
        }

        // Both nodes take the target's position. One of them always carries a null name, and both
        // are marked as recovered when the target could not be parsed.
        val target = DataNode(targetName).withPosition(context.target).asFilledByErrorRecovery(rawTarget.isInvalid)
        val alias = DataNode(targetAlias).withPosition(context.target).asFilledByErrorRecovery(rawTarget.isInvalid)
        // Comments on the target go to whichever node carries its name, so they are not attached
        // to the null one.
        when {
            targetName != null -> {
                processComments(context.target, target)
                processComments(context.target?.parts, target)
            }

            else -> {
                processComments(context.target, alias)
                processComments(context.target?.parts, alias)
            }
        }
        val where = context.whereExpr?.let { visitSafely(it) { c -> visitExpr(c) } }
        val node = UpdateStatement(target, alias, fieldValues, fromList, where).withPosition(context).asFilledByErrorRecovery(rawTarget.isInvalid)
        node.also { processComments(context, it) }
    }

    override fun visitSetFieldValueFragment(ctx: TreeSqlRules.SetFieldValueFragmentContext?): ISetFieldValue = requireNotNull(ctx).let { context ->
        val name = context.name().getName()
        val result = when {
            // The field name is used even when it could not be parsed, and the node is then marked
            // as filled by error recovery.
            context.expr() != null -> SetExpressionsFieldValue(name.value, visitExpr(context.expr())).withPosition(context).asFilledByErrorRecovery(name.isInvalid)
            else -> SetDefaultFieldValue(name.value).withPosition(context).asFilledByErrorRecovery(name.isInvalid)
        }
        result.also { processComments(context, it) }
    }

    override fun visitDeleteStatement(ctx: TreeSqlRules.DeleteStatementContext?): DeleteStatement = requireNotNull(ctx).let { context ->
        val fromList = visitUsingListInt(context.usingList())
        val rawTarget = requireNotNull(context.target).getIName()
        val aliasName = context.alias?.getName()
        // Without a using list the optional alias is kept. With one, the target's simple name
        // becomes the alias, as in update.
        val (targetName, targetAlias) = if (fromList.isEmpty()) {
            rawTarget.value to aliasName?.value
        } else {
            // An explicit alias cannot be combined with a using list. The error is collected
            // rather than thrown so the statement is still built, and the written alias is
            // dropped.
            if (aliasName != null) {
                errorCollector.addError(
                    messages.target_alias_not_supported_with_filled_using(QueryTerms.USING.inLang(langAlias), rawTarget.value.toString(), aliasName.value).let {
                        context.alias.createSyntaxErrorException(it)
                    }
                )
            }
            // with a using list the target is referenced by its simple name, "<>" stands in for an unparsed one
            null to when (rawTarget) {
                is PossibleInvalid.Valid -> checkNameIsSimpleNotQuoted(context.target, rawTarget.value)
                is PossibleInvalid.Invalid -> Name("<>")
            }.name
        }

        val target = DataNode(targetName)
            .withPosition(context.target)
            .asFilledByErrorRecovery(rawTarget.isInvalid)
        // With a using list the alias comes from the target, so it takes the target's position.
        // Otherwise it takes the alias clause's position, which may be absent.
        val alias = DataNode(targetAlias).let {
            if (fromList.isNotEmpty()) {
                it.withPosition(context.target).asFilledByErrorRecovery(rawTarget.isInvalid)
            } else {
                it.withPosition(context.alias).asFilledByErrorRecovery(aliasName?.isInvalid)
            }
        }

        when {
            targetName != null -> {
                processComments(context.target, target)
                processComments(context.target?.parts, target)
            }

            else -> {
                processComments(context.target, alias)
                processComments(context.target?.parts, alias)
            }
        }
        val where = context.whereExpr?.let { visitSafely(it) { c -> visitExpr(c) } }
        val node = DeleteStatement(target, alias, fromList, where).withPosition(context)
        node.also { processComments(context, it) }
    }

    /**
     * A using list yields a list of items rather than one node, so it is only read through
     * visitUsingListInt.
     */
    override fun visitUsingList(ctx: TreeSqlRules.UsingListContext?): IQueryNode {
        throw UnsupportedOperationException()
    }

    /**
     * A missing using clause yields an empty list, and that selects the no-using branch in
     * visitDeleteStatement.
     */
    private fun visitUsingListInt(ctx: TreeSqlRules.UsingListContext?): List<IFromListItem> =
        ctx?.let { visitFromListItems(it.fromListItem()) } ?: mutableListOf()

    override fun visitStatement(ctx: TreeSqlRules.StatementContext?): IStatement = requireNotNull(ctx).let { context ->
        val result = when {
            context.selectStatement() != null -> visitSelectStatement(context.selectStatement())
            context.dropStatement() != null -> visitDropStatement(context.dropStatement())
            context.insertStatement() != null -> visitInsertStatement(context.insertStatement())
            context.updateStatement() != null -> visitUpdateStatement(context.updateStatement())
            context.deleteStatement() != null -> visitDeleteStatement(context.deleteStatement())
            context.truncateStatement() != null -> visitTruncateStatement(context.truncateStatement())
            context.createTableStatement() != null -> visitCreateTableStatement(context.createTableStatement())
            context.createIndexStatement() != null -> visitCreateIndexStatement(context.createIndexStatement())
            else -> throw AstGenerationException()
        }
        result.also { processComments(context, it) }
    }

    override fun visitBatch(ctx: TreeSqlRules.BatchContext?): Batch = requireNotNull(ctx).let { context ->
        val statements = context.statements.asSequence().map {
            visitSafely(it) { c -> visit(c) as IStatement }
        }.toNotNullMutableList()

        // This runs after all statements are visited. Any remaining unused parameter fails with
        // IllegalStateException listing them together with the query text.
        if (checkParameterUsage && unusedParameters != null && unusedParameters.isNotEmpty()) {
            check(false) { "Unused parameters ${unusedParameters.joinToString(", ")}.\n$input" }
        }

        // A batch with no statements gets the shared emptyBatch instead of a new Batch.
        if (statements.isNotEmpty()) {
            Batch(statements)
                .withPosition(context)
                .also { processComments(context, it) }
        } else {
            Companion.emptyBatch
                .withPosition(context)
                .also { processComments(context, it) }
        }
    }

    /**
     * Expression lists are not turned into nodes through this visitor.
     */
    override fun visitTerminalExprList(ctx: TreeSqlRules.TerminalExprListContext?): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitExprListsWithSemicolons(ctx: TreeSqlRules.ExprListsWithSemicolonsContext?): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitTerminalExpr(ctx: TreeSqlRules.TerminalExprContext?): IExpression = visitExpr(requireNotNull(ctx).expr())

    override fun visitExpr(ctx: TreeSqlRules.ExprContext?): IExpression = requireNotNull(ctx)
        .forward
        .let { visitOrExpr(it) }
        .also { processComments(ctx!!, it) }
}
