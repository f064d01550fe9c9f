package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.CommentInfo
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.JoinType
import com.e1c.g5.treesql.ast.statements.RestrictionMode
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.supplementary.FieldTypeDescription
import com.e1c.g5.treesql.dsl.Expressions
import com.e1c.g5.treesql.dsl.QueryConstruct
import com.e1c.g5.treesql.dsl.SelectList
import com.e1c.g5.treesql.internal.parser.TreeSqlRules.CompareExprContext
import com.e1c.g5.treesql.internal.parser.TreeSqlRules.NameContext
import com.e1c.g5.treesql.internal.parser.TreeSqlRules.QNameContext
import com.e1c.g5.treesql.parser.api.IParserSyntaxErrorCollector
import com.e1c.g5.treesql.parser.utils.createSyntaxErrorException
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.INamespaceRegistry
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.NamespaceUtils.NameParts
import com.e1c.g5rt.types.utils.QName
import org.antlr.v4.runtime.ParserRuleContext
import org.antlr.v4.runtime.Token
import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor

/**
 * Visits the TreeSQL parse tree and builds query AST nodes from it.
 */
internal class AstGenerator(
    private val namespaceContext: INamespaceContext,
    private val namespaceRegistry: INamespaceRegistry,
    private val errorCollector: IParserSyntaxErrorCollector,
    private val isV8: Boolean,
    private val input: String
) : AbstractParseTreeVisitor<IQueryNode?>(), TreeSqlRulesVisitor<IQueryNode?> {

    data class ParameterPositionWithLength(
        val start: Int,
        val length: Int
    )

    private sealed class SelectOption {
        class Restriction(
            val mode: RestrictionMode
        ) : SelectOption()

        object Distinct : SelectOption()

        class Top(
            val expression: IExpression
        ) : SelectOption()
    }

    private data class JoinSpecification(
        val type: JoinType,
        val right: IFromListItem,
        val condition: IExpression,
        val lateral: Boolean,
        val position: ParserRuleContext
    )

    private fun processInlineComments(ctx: TreeSqlParserRuleContext, node: IQueryNode) {
        /**
         * getInlineComments may return null. A CommentInfo is created only when there is at least
         * one comment, so nodes without comments keep commentInfo null.
         */
        if (ctx.getInlineComments()?.isNotEmpty() == true) {
            if (node.commentInfo == null) {
                node.commentInfo = CommentInfo()
            }
            // Appends rather than replaces, so comments already on the node are kept.
            node.commentInfo!!.inlineComments.addAll(ctx.getInlineComments()!!)
        }
    }

    /**
     * Rejects namespace-qualified names and names that would need quoting, so the returned Name is
     * always a plain identifier.
     */
    private fun checkNameIsSimpleNotQuoted(ctx: ParserRuleContext, name: IName): Name {
        when (name) {
            is QName -> throw createSyntaxErrorException(ctx, messages.namesapce_not_allowed_in_name(name))
            is Name -> {
                if (NamespaceUtils.nameNeedQuoting(name.getName(), false)) {
                    throw createSyntaxErrorException(ctx, messages.name_should_be_valid_identifier(name.getName()))
                }
                return name
            }
            else -> throw IllegalStateException("Unknown IName implementation ${name.javaClass}")
        }
    }

    /**
     * These wrappers forward the shared input text and the collector's current error state to the
     * top-level helpers of the same name.
     */
    fun getIName(ctx: QNameContext): PossibleInvalid<IName> {
        return getIName(input, errorCollector.hasErrors, ctx, namespaceRegistry, namespaceContext)
    }

    fun getName(ctx: NameContext): PossibleInvalid<String> {
        return getName(ctx, input, errorCollector.hasErrors)
    }

    private fun getParts(ctx: QNameContext): PossibleInvalid<NameParts> {
        return getParts(ctx, input, errorCollector.hasErrors)
    }

    private fun getSourceText(ctx: ParserRuleContext): PossibleInvalid<String> {
        return getSourceText(ctx, input, errorCollector.hasErrors)
    }

    // Maps the lexer token type of a comparison operator; 116 and 119 are accepted only in V8 syntax.
    private fun getOperator(context: CompareExprContext, token: Token): CompareOperator {
        // Any token type not listed throws AstGenerationException, so adding an operator token
        // means adding a branch here.
        return when (token.type) {
            112 -> CompareOperator.EQ
            113 -> CompareOperator.NOT_EQ
            // Each ordering operator has two token types, and both give the same CompareOperator.
            114, 120 -> CompareOperator.LESS
            115, 121 -> CompareOperator.LESS_OR_EQ
            116 -> {
                if (isV8) {
                    CompareOperator.EQ
                } else {
                    throw createSyntaxErrorException(context, messages.forbidden_syntax_in_G5(token.text))
                }
            }
            118, 123 -> CompareOperator.GREATER
            117, 122 -> CompareOperator.GREATER_OR_EQ
            119 -> {
                if (isV8) {
                    CompareOperator.NOT_EQ
                } else {
                    throw createSyntaxErrorException(context, messages.forbidden_syntax_in_G5(token.text))
                }
            }
            else -> throw AstGenerationException()
        }
    }

    /**
     * True only for 114, 115, 117 and 118, which getOperator maps to LESS, LESS_OR_EQ,
     * GREATER_OR_EQ and GREATER. The alternate tokens 120–123 map to the same operators but return
     * false here.
     */
    private fun needValidateType(token: Token): Boolean {
        return when (token.type) {
            114, 115,
            117, 118 -> true
            else -> false
        }
    }

    sealed class FieldTypeOrIdentity {
        data class FieldType(
            val typeDescription: FieldTypeDescription
        ) : FieldTypeOrIdentity()

        object Identity : FieldTypeOrIdentity()
    }

    companion object {
        val NAME_PLACEHOLDER = Name("?")

        /**
         * Each call builds a new batch holding one SELECT of the constant 1. The raw deep copy is
         * cast to SelectStatement, so the list never holds any other statement kind.
         */
        fun getEmptyBatch(): Batch {
            return Batch(
                mutableListOf<IStatement>(
                    QueryConstruct.selectQuery(SelectList.select(Expressions.constant(1))).deepCopyRaw(false) as SelectStatement
                )
            )
        }
    }
}
