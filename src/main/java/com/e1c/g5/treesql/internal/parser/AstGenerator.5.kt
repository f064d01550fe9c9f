package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMirror
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.StructuralTypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.V8ReferenceId
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5.datalayer.types.misc.ns.filterByNs
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.asFilledByErrorRecovery
import com.e1c.g5.treesql.ast.withPosition as nodeWithPosition
import com.e1c.g5.treesql.ast.expressions.CastExpression
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.check.ExistsExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.astprocessing.NamedElementNotFoundDiagnostics
import com.e1c.g5.treesql.parser.utils.createSyntaxErrorException
import com.e1c.g5.treesql.parser.utils.createTextPosition
import com.e1c.g5.treesql.parser.utils.withPosition
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception
import com.e1c.g5rt.utils.common.LangAlias
import java.util.UUID
import kotlin.reflect.KClass
import org.antlr.v4.runtime.ParserRuleContext
import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor

/**
 * Builds query AST nodes from the ANTLR parse tree. Type names are resolved through
 * typeMirrorRegistry, filtered by namespaceContext, and the constructor strategies decide how
 * unresolved names are reported.
 */
class AstGenerator(
    private val typeMirrorRegistry: ITypeMirrorLookup,
    private val namespaceContext: INamespaceContext,
    private val ownerName: QNames?,
    private val langAlias: LangAlias,
    private val parameterPositions: Map<ParameterPositionWithLength, String>?,
    private val promiscuousMode: Boolean,
    private val literalMode: Boolean,
    private val invisibleStrategy: NamedElementNotFoundDiagnostics.InvisibleNamedElementStrategy,
    private val notImportedStrategy: NamedElementNotFoundDiagnostics.NotImportedNamedElementStrategy,
    private val notUsedStrategy: NamedElementNotFoundDiagnostics.NotUsedNamedElementStrategy,
    private val typeNotFound: NamedElementNotFoundDiagnostics.NamedElementNotFoundStrategy,
    private val unusedParameters: MutableSet<ParameterPositionWithLength>?
) : AbstractParseTreeVisitor<IQueryNode>(), TreeSqlRulesVisitor {

    private var hasParameters = false
    private var literalParametersCount: Int = 0

    override fun visitExtensionFunction(ctx: TreeSqlRules.ExtensionFunctionContext?): FunctionExpression {
        val context = requireNotNull(ctx)
        val expressions = visitExprListImpl(context.exprList())
        val functionName = context.name().getName()
        return FunctionExpression(functionName.value, expressions).withPosition(context).asFilledByErrorRecovery(functionName.isInvalid)
            .apply {
                // Marks the call as written in extension-function syntax, unlike an ordinary
                // FunctionExpression.
                extensionCall = true
                processComments(context, this)
            }
    }

    // A single UUID constant argument becomes a V8ReferenceId when the structure's only field holds a reference id
    private fun fixRefIdType(structureType: StructuralTypeMirror, expressions: List<IExpression>): List<IExpression> {
        // Each guard returns the input list unchanged: the structure needs exactly one field with
        // a single V8ReferenceId type, and there must be a single constant argument.
        val singleField = (structureType.fields.singleOrNull() ?: return expressions)
        val singleFieldSingleType = (singleField.typeDomain.types.singleOrNull() as? PrimitiveTypeMirror ?: return expressions)
        if (singleFieldSingleType.nature != PrimitiveTypeNature.V8ReferenceId) return expressions
        val singleConstantArgument = (expressions.singleOrNull() as? ConstantExpression ?: return expressions)
        // Only a constant whose type mirror is uuid is rewritten, so the UUID cast below cannot
        // fail.
        if (singleConstantArgument.value.let { getTypeMirror(getTypeMap(), it) } != getTypeMap().uuid) return expressions

        val fixedArgument = ConstantExpression.arbitrary(
            V8ReferenceId(singleConstantArgument.value as UUID)
        ).nodeWithPosition(singleConstantArgument.position)

        // Other arguments are left as they are. The replacement keeps the original constant's
        // position.
        return mutableListOf<IExpression>(fixedArgument)
    }

    private fun getType(name: IName, position: ParserRuleContext): TypeMirror {
        val allTypes = typeMirrorRegistry.findTypeMirror(ownerName, name)
        // Promiscuous mode skips every diagnostic. Exactly one match is returned as is; zero or
        // several matches give the undefined type.
        val types = allTypes.filterByNs(namespaceContext, name.nsAvailability).let {
            // Promiscuous mode reports nothing and falls back to the undefined type
            if (promiscuousMode) return if (it.size == 1) it.single() else getTypeMap().undefined
            else it
        }

        // Kotlin lambdas cannot be generic, so an object expression adapts the generic
        // typeNotFoundStrategyGetter function to the getter interface.
        val typeNotFoundStrategyGetter = object : NamedElementNotFoundDiagnostics.NamedElementVisibilityStrategyGetter {
            override fun <T : NamedElementNotFoundDiagnostics.NamedElementVisibilityStrategy> getStrategy(type: KClass<T>): T =
                typeNotFoundStrategyGetter(type)
        }

        when {
            types.isEmpty() -> {
                NamedElementNotFoundDiagnostics.reportNoSuitableNamedElements(
                    allTypes,
                    namespaceContext,
                    langAlias,
                    name,
                    position.createTextPosition(),
                    typeNotFoundStrategyGetter,
                    { element, alias -> element.qNames.inLang(alias) }
                )
                // If reporting returns instead of throwing, execution falls through to
                // types.single() below, which fails on the empty list.
                assert(false)
            }

            // Several visible types share the unqualified name. The message lists their namespaces
            // in langAlias so the user can qualify the name.
            types.size > 1 -> throw position.createSyntaxErrorException(
                getMessages().ambiguous_unqualified_type_name(name, types.asSequence().map { it.qNames.inLang(langAlias).namespace }.joinToString(", "))
            )
        }

        return types.single()
    }

    /**
     * Maps each strategy interface to the instance passed to the constructor. The cast holds
     * because each branch returns a value of exactly the requested class. Any other class throws
     * AstGenerationException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : NamedElementNotFoundDiagnostics.NamedElementVisibilityStrategy> typeNotFoundStrategyGetter(type: KClass<T>): T =
        when (type) {
            NamedElementNotFoundDiagnostics.InvisibleNamedElementStrategy::class -> invisibleStrategy
            NamedElementNotFoundDiagnostics.NamedElementNotFoundStrategy::class -> typeNotFound
            NamedElementNotFoundDiagnostics.NotImportedNamedElementStrategy::class -> notImportedStrategy
            NamedElementNotFoundDiagnostics.NotUsedNamedElementStrategy::class -> notUsedStrategy
            else -> throw AstGenerationException()
        } as T

    override fun visitCast(ctx: TreeSqlRules.CastContext?): IExpression {
        val context = requireNotNull(ctx)
        val typeIName = context.qName().getIName()
        // An unreadable type name falls back to decimal so a CastExpression can still be built.
        // The node is then flagged as filled by error recovery.
        val type: TypeMirror = when (typeIName) {
            is PossibleInvalid.Invalid -> getTypeMap().decimal
            is PossibleInvalid.Valid -> getType(typeIName.value, context)
        }
        return CastExpression(visitExpr(context.expr()), type, visitTypeQualifier(type, context.typeQualifier()))
            .withPosition(context)
            .asFilledByErrorRecovery(typeIName.isInvalid)
            .apply { processComments(context, this) }
    }

    override fun visitTwoDigitsQualifier(ctx: TreeSqlRules.TwoDigitsQualifierContext): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitOneDigitQualifier(ctx: TreeSqlRules.OneDigitQualifierContext): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitExists(ctx: TreeSqlRules.ExistsContext?): IExpression {
        return ExistsExpression(visitSelect(requireNotNull(ctx).select())).withPosition(ctx).apply { processComments(ctx!!, this) }
    }

    override fun visitSelect(ctx: TreeSqlRules.SelectContext?): SelectStatement {
        return visitSelectStatement(requireNotNull(ctx).selectStatement()).withPosition(ctx).apply { processComments(ctx!!, this) }
    }

    override fun visitNumberLiteral(ctx: TreeSqlRules.NumberLiteralContext): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitStringLiteral(ctx: TreeSqlRules.StringLiteralContext): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitNullLiteral(ctx: TreeSqlRules.NullLiteralContext): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitBooleanLiteral(ctx: TreeSqlRules.BooleanLiteralContext): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitUndefinedLiteral(ctx: TreeSqlRules.UndefinedLiteralContext): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitUniversalLiteral(ctx: TreeSqlRules.UniversalLiteralContext?): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitNewTypeLiteral(ctx: TreeSqlRules.NewTypeLiteralContext?): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitDurationLiteral(ctx: TreeSqlRules.DurationLiteralContext?): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitPatternLiteral(ctx: TreeSqlRules.PatternLiteralContext?): IQueryNode {
        throw UnsupportedOperationException()
    }

    override fun visitParameter(ctx: TreeSqlRules.ParameterContext?): IExpression {
        val context = requireNotNull(ctx)
        // In literal mode only literal parameters are accepted; named parameters are a syntax
        // error. visitLiteralParameter enforces the reverse rule.
        if (literalMode) {
            throw context.createSyntaxErrorException(
                getMessages().query_literal_doesnt_support_named_parameters(context.name().getSourceText().value)
            )
        } else {
            hasParameters = true
            val parameterName = context.name().getName()
            return ParameterExpression(
                ParameterName(
                    section = ParameterSection.Main,
                    name = parameterName.value
                )
            ).withPosition(context).asFilledByErrorRecovery(parameterName.isInvalid).apply {
                processComments(context, this)
                // Comments are collected from the name context as well as the whole parameter
                // context.
                context.name()?.let { processComments(it, this) }
            }
        }
    }

    override fun visitLiteralParameter(ctx: TreeSqlRules.LiteralParameterContext?): ParameterExpression {
        val context = requireNotNull(ctx)
        val literalValue = context.getSourceText()
        // Literal parameters are rejected unless literalMode is on.
        if (!literalMode) throw context.createSyntaxErrorException(getMessages().unknown_syntax_item(literalValue.value))

        // The key is the literal's start index and length in the source. For example, a literal at
        // offset 12 spanning 5 characters matches only ParameterPositionWithLength(12, 5).
        val currentParameterPositionWithLength = context.createTextPosition().let { ParameterPositionWithLength(it.startIndex, it.length) }

        val originalName =
            parameterPositions?.let { it[currentParameterPositionWithLength] ?: throw IllegalArgumentG5Exception("Parameter positions are incompatible") }
        // Reached positions are removed, so entries left in unusedParameters afterwards were never
        // visited.
        unusedParameters?.remove(currentParameterPositionWithLength)

        literalParametersCount++

        return ParameterExpression(ParameterName(ParameterSection.Main, originalName ?: literalValue.value))
            .withPosition(context)
            .asFilledByErrorRecovery(literalValue.isInvalid)
            .apply { processComments(context, this) }
    }
}
