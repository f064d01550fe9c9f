package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.CommentInfo
import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.asFilledByErrorRecovery
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.statements.CreateIndexStatement
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.supplementary.ExpressionFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.FieldTypeDescription
import com.e1c.g5.treesql.ast.statements.supplementary.IFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.IdentityFieldDescription
import com.e1c.g5.treesql.ast.statements.supplementary.RegularFieldDescription
import com.e1c.g5.treesql.parser.api.IParserSyntaxErrorCollector
import com.e1c.g5.treesql.parser.api.TreeSqlSyntaxG5Exception
import com.e1c.g5.treesql.parser.utils.createSyntaxErrorException
import com.e1c.g5.treesql.parser.utils.createTextPosition
import com.e1c.g5.treesql.parser.utils.withPosition
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.NameFormatException
import org.antlr.v4.runtime.ParserRuleContext
import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor

@Suppress("unused")
internal class AstGenerator(
    private val errorCollector: IParserSyntaxErrorCollector,
    private val isThrowable: Boolean,
) : AbstractParseTreeVisitor<IQueryNode>(), TreeSqlRulesVisitor<IQueryNode> {

    companion object {
        /**
         * Stands in for a table name that is absent from the source.
         */
        private val NAME_PLACEHOLDER = Name("?")
    }

    override fun visitFieldType(ctx: TreeSqlRules.FieldTypeContext): FieldTypeDescription {
        throw UnsupportedOperationException()
    }

    override fun visitTableField(ctx: TreeSqlRules.TableFieldContext?): IFieldDescription {
        val ctxNotNull = requireNotNull(ctx)
        val name = ctxNotNull.name().getName()
        val result = when {
            ctxNotNull.regularFieldDefinition() != null -> visitRegularFieldDefinition(
                ctxNotNull.regularFieldDefinition(),
                name
            )

            ctxNotNull.expressionFieldDefinition() != null -> visitExpressionFieldDefinition(
                ctxNotNull.expressionFieldDefinition(),
                name
            )

            else -> throw AstGenerationException()
        }
        // Comments on both the field context and its name node are attached to the same field
        // description.
        processComments(ctxNotNull, result)
        processComments(ctxNotNull.name(), result)
        return result
    }

    override fun visitFieldDefaultExpression(ctx: TreeSqlRules.FieldDefaultExpressionContext?): IExpression =
        visitExpr(requireNotNull(ctx).expr())

    /**
     * Field definitions need the name taken from the enclosing TableField context, so the private
     * overloads below are used instead.
     */
    override fun visitRegularFieldDefinition(ctx: TreeSqlRules.RegularFieldDefinitionContext?): IQueryNode =
        throw UnsupportedOperationException()

    private fun visitRegularFieldDefinition(ctx: TreeSqlRules.RegularFieldDefinitionContext?, name: PossibleInvalid<String>): IFieldDescription {
        val ctxNotNull = requireNotNull(ctx)
        // This is a lazy sequence, so any, count and map below each walk the type contexts and
        // call visitFieldTypeInt again.
        val typesOrIdentity = ctxNotNull.types
            .asSequence()
            .flatMap { visitFieldTypeInt(it) }

        val hasIdentity = typesOrIdentity.any { it is FieldTypeOrIdentity.Identity }

        if (hasIdentity) {
            // An identity field must be the only type and cannot have a default value
            if (typesOrIdentity.count() != 1) {
                throw createSyntaxErrorException(
                    ctxNotNull,
                    messages.malformed_record_auto_number(),
                )
            }
            if (ctxNotNull.fieldDefaultExpression() != null) {
                throw createSyntaxErrorException(
                    ctxNotNull,
                    messages.malformed_record_auto_number(),
                )
            }
            val result = IdentityFieldDescription(name.value)
                .withPosition(ctxNotNull)
                .asFilledByErrorRecovery(name.isInvalid)
            processComments(ctxNotNull, result)
            return result
        } else {
            val defaultExpression = ctxNotNull.fieldDefaultExpression()?.let { visitFieldDefaultExpression(it) }

            // No entry is Identity in this branch, so every element is a FieldType.
            val types = typesOrIdentity
                .map { (it as FieldTypeOrIdentity.FieldType).fieldType }
                .toMutableList()
            val result = RegularFieldDescription(name.value, types, defaultExpression)
                .withPosition(ctxNotNull)
                .asFilledByErrorRecovery(name.isInvalid)
            processComments(ctxNotNull, result)
            return result
        }
    }

    override fun visitExpressionFieldDefinition(ctx: TreeSqlRules.ExpressionFieldDefinitionContext): ExpressionFieldDescription {
        throw UnsupportedOperationException()
    }

    private fun visitExpressionFieldDefinition(ctx: TreeSqlRules.ExpressionFieldDefinitionContext?, name: PossibleInvalid<String>): ExpressionFieldDescription {
        val expression = visitExpr(requireNotNull(ctx).expr())
        val result = ExpressionFieldDescription(name.value, expression)
            .withPosition(ctx)
            .asFilledByErrorRecovery(name.isInvalid)
        processComments(ctx!!, result)
        return result
    }

    override fun visitCreateTableStatement(ctx: TreeSqlRules.CreateTableStatementContext?): CreateTempTableStatement {
        val ctxNotNull = requireNotNull(ctx)
        val name = ctxNotNull.qName()?.getIName()

        when (name) {
            is PossibleInvalid.Invalid -> Name("<>")
            is PossibleInvalid.Valid -> checkNameIsSimpleNotQuoted(
                ctxNotNull.qName(),
                name.value
            )

            // A missing table name is reported to the collector rather than thrown, so the
            // statement is still built with a placeholder name.
            null -> errorCollector.addError(
                TreeSqlSyntaxG5Exception(
                    ctxNotNull.createTextPosition(),
                    messages.empty_temp_table_name(),
                )
            )
        }

        // In non-throwing mode, visitSafely yields null for a field whose visit failed.
        val fieldsList = ctxNotNull.fields
            .asSequence()
            .map { field -> visitSafely(field) { visitTableField(it) } }
            .let { it.toNotNullMutableList() }

        // The name node is flagged as filled by error recovery only for an invalid name. An absent
        // name gets NAME_PLACEHOLDER and is reported through the collector instead.
        val result = CreateTempTableStatement(
            name = DataNode(
                name?.value ?: NAME_PLACEHOLDER
            )
                .withPosition(ctxNotNull.qName())
                .asFilledByErrorRecovery(name?.isInvalid ?: false),
            fields = fieldsList
        )
        processComments(ctxNotNull, result)
        ctxNotNull.qName()?.let {
            processComments(it, result)
        }
        ctxNotNull.qName()?.name()?.forEach {
            processComments(it, result)
        }
        return result
    }

    override fun visitCreateIndexStatement(ctx: TreeSqlRules.CreateIndexStatementContext?): CreateIndexStatement {
        val ctxNotNull = requireNotNull(ctx)
        val bestEffortIndexName = ctxNotNull.indexName.getName()
        val name = ctxNotNull.tableName?.getIName()

        // As with CREATE TABLE, an absent table name is collected as an error and replaced by
        // NAME_PLACEHOLDER below.
        if (name == null) {
            errorCollector.addError(
                TreeSqlSyntaxG5Exception(
                    ctxNotNull.createTextPosition(),
                    messages.empty_temp_table_name(),
                )
            )
        }

        val fieldsListSequence = ctxNotNull.fields
            .asSequence()
            .map { it.getName() }
        val fieldsList = fieldsListSequence
            .map { it.value }
            .let { it.toMutableList() }
        val fieldsIsInvalidAny = fieldsListSequence
            .any { it.isInvalid }

        // additionalFields may be null. In that case the list is empty and the invalid flag is
        // false.
        val additonalFieldsSequence = ctxNotNull.additionalFields
            ?.asSequence()?.map { it.getName() }

        val additFieldsList = additonalFieldsSequence
            ?.map { it.value }
            ?.toMutableList()
            ?: mutableListOf()

        val additFieldsIsInvalidAny = additonalFieldsSequence
            ?.any { it.isInvalid }
            ?: false

        // The index node is flagged if the index name or any field name is invalid. An invalid
        // table name flags only tableDesc.
        val isAnyFieldFailed = bestEffortIndexName.isInvalid
            || fieldsIsInvalidAny
            || additFieldsIsInvalidAny

        val result = CreateIndexStatement(
            name = bestEffortIndexName.value,
            tableDesc = DataNode(
                name?.value ?: NAME_PLACEHOLDER
            ).withPosition(ctxNotNull.tableName)
                .asFilledByErrorRecovery(name?.isInvalid ?: false),
            fields = fieldsList,
            additionalFields = additFieldsList,
        ).withPosition(ctxNotNull)
            .asFilledByErrorRecovery(isAnyFieldFailed)
        processComments(ctxNotNull, result)
        return  result
    }


    override fun visitFullTypeName(ctx: TreeSqlRules.FullTypeNameContext): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitGenTypeParam(ctx: TreeSqlRules.GenTypeParamContext): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitTypeName(ctx: TreeSqlRules.TypeNameContext?): IQueryNode {
        throw UnsupportedOperationException()
    }


    private fun visitAtomExpression(ctx: TreeSqlRules.AtomExpressionContext?): IExpression {
        val ctxNotNull = requireNotNull(ctx)
        val result = when (ctxNotNull) {
            is TreeSqlRules.ParameterExprContext -> visitParameterExpr(ctxNotNull)
            is TreeSqlRules.LiteralParameterExprContext -> visitLiteralParameterExpr(ctxNotNull)
            is TreeSqlRules.LiteralExprContext -> visitLiteralExpr(ctxNotNull)
            is TreeSqlRules.ValueLiteralExprContext -> visitValueLiteralExpr(ctxNotNull)
            is TreeSqlRules.FunctionExprContext -> visitFunctionExpr(ctxNotNull)
            is TreeSqlRules.ParenthesesContext -> visitParentheses(ctxNotNull)
            is TreeSqlRules.TupleExprContext -> visitTupleExpr(ctxNotNull)
            is TreeSqlRules.CaseWhenExprContext -> visitCaseWhenExpr(ctxNotNull)
            is TreeSqlRules.AggregateExprContext -> visitAggregateExpr(ctxNotNull)
            is TreeSqlRules.CastExprContext -> visitCastExpr(ctxNotNull)
            is TreeSqlRules.ExistsExprContext -> visitExistsExpr(ctxNotNull)
            is TreeSqlRules.NameExprContext -> visitNameExpr(ctxNotNull)
            else -> {
                // Any atom alternative not listed above fails here, which visitSafely treats as
                // recoverable in non-throwing mode.
                throw AstGenerationException("Unexpected ctx $ctxNotNull (${ctxNotNull.javaClass})")
            }
        }
        processComments(ctx!!, result)
        return result
    }

    /**
     * Visits [ctx] with [visitFunction]. In non-throwing mode, parse errors are swallowed and null is returned.
     */
    fun <C : TreeSqlParserRuleContext, N : IQueryNode> visitSafely(ctx: C, visitFunction: (C) -> N): N? {
        try {
            return visitFunction(ctx)
        } catch (e: Exception) {
            // && binds tighter than ||, so this rethrows in throwing mode or when the exception is
            // none of the three recoverable types. In non-throwing mode those three are swallowed
            // and null is returned.
            if (isThrowable
                || e !is AstGenerationException
                && e !is TreeSqlSyntaxG5Exception
                && e !is NameFormatException
            ) {
                // Only reached for NameFormatException in throwing mode; it is rewrapped as a
                // syntax error positioned at ctx.
                if (e is NameFormatException) {
                    throw TreeSqlSyntaxG5Exception(ctx.createTextPosition(), e.message, e)
                }
                throw e
            }
            return null
        }
    }

    /**
     * Only TreeSqlParserRuleContext carries comments. Other contexts are ignored.
     */
    private fun processComments(ctx: ParserRuleContext, node: IQueryNode) {
        (ctx as? TreeSqlParserRuleContext)
            ?.also {
                processInlineComments(it, node)
                processTopComments(it, node)
            }
    }

    private fun processTopComments(ctx: TreeSqlParserRuleContext, node: IQueryNode) {
        // topComments may be null or empty. CommentInfo is created lazily, so nodes with no
        // comments keep a null commentInfo.
        if (ctx.topComments != null && ctx.topComments!!.isNotEmpty()) {
            if (node.commentInfo == null) {
                node.commentInfo = CommentInfo()
            }

            node.commentInfo!!.topComments.addAll(ctx.topComments!!)
        }
    }
}
