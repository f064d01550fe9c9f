/*
 * Validates a parsed TreeSQL statement against a domain facility that is built once from the
 * constructor arguments and reused by every call. Each validation gets a fresh context with its
 * own parameter containers and alias collector. It runs the initial transforms, the AST validator
 * and type calculation for every expression, then runs a caller-supplied block inside that
 * context. A TreeSqlG5Exception thrown at any of these steps, including inside the block, becomes
 * a single error diagnostic instead of propagating.
 */
package com.e1c.g5.treesql.facades

import com.e1c.g5.datalayer.mapping.NameBasedDbTypeRegistry
import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlG5Exception
import com.e1c.g5.datalayer.misc.createDefaultCollator
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.FakeValueValidatorBindingContainer
import com.e1c.g5.treesql.ParameterCachingBoundContainer
import com.e1c.g5.treesql.TypeInfoContext
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.customsource.FakeExternalConnectionsManagerBase
import com.e1c.g5.treesql.g5rt.text.g5RtTextGeneratorFactory
import com.e1c.g5.treesql.internal.lang.schema.FieldExpressionProvider
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.UnstableAliasInfo
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.UnstableAliasesCollector
import com.e1c.g5.treesql.lang.TreeSqlDomainFacility
import com.e1c.g5.treesql.lang.execution.AllAccess
import com.e1c.g5.treesql.lang.execution.Facade
import com.e1c.g5.treesql.lang.parameters.ParameterContainer
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5.treesql.parser.api.ITreeSqlParserFactory
import com.e1c.g5.treesql.virtualview.CompoundVirtualViewProcessingProvider
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.INamespaceRegistry
import com.e1c.g5rt.utils.common.LangAlias

import java.util.IdentityHashMap
import java.util.TreeMap

import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId

/**
 * The constructor arguments are used only while building the facility and its parser, so changing
 * them later means creating a new validator.
 */
class QueryLiteralValidator(
    parserFactory: ITreeSqlParserFactory,
    viewProvider: IViewProvider,
    typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    baseValueConverter: BaseValueConverter<IG5Type>,
    langAlias: LangAlias,
    beginOfWeek: DayOfWeek,
    timeZone: ZoneId,
    namespaceContext: INamespaceContext,
    namespaceRegistry: INamespaceRegistry,
    ownerContext: OwnerContext?
) {
    /**
     * In the shown code, Success always carries the block's value with an empty diagnostics list,
     * and Error always carries exactly one ERROR diagnostic.
     */
    sealed class Result<out T>(val diagnostics: List<Diagnostic>) {
        class Success<out T>(val result: T, diagnostics: List<Diagnostic>) : Result<T>(diagnostics)
        class Error<out T>(diagnostics: List<Diagnostic>) : Result<T>(diagnostics)
    }

    enum class DiagnosticKind {
        ERROR, WARNING
    }

    /**
     * For kind WARNING and message "m", toString yields the position text followed by " W: m".
     */
    class Diagnostic(val position: TextPosition, val message: String, val kind: DiagnosticKind) {
        override fun toString(): String {
            val discPrefix = when (kind) {
                DiagnosticKind.ERROR -> "E"
                DiagnosticKind.WARNING -> "W"
            }
            return "$position $discPrefix: $message"
        }
    }

    /**
     * Built once per validator, so the collator, function registry, parser and virtual view
     * provider are shared by all validate calls on this instance.
     */
    private val facility: TreeSqlDomainFacility =
        run {
            val functionRegistry = Facade.createG5FunctionRegistry()
            val textGeneratorFactory = g5RtTextGeneratorFactory
            val collator = createDefaultCollator()
            // The same provider instance is shared by the field expression provider and the facility
            val virtualViewProcessingProvider = CompoundVirtualViewProcessingProvider(listOf())
            // The parser is created with parametersLiteralMode and isV8 set to false, and it gets
            // a null ownerName when ownerContext is null.
            val fieldExpressionProvider = FieldExpressionProvider(
                collator = collator,
                langAlias = langAlias,
                supportEngineerMode = true,
                typesMapping = null,
                typeMirrorRegistry = typeMirrorRegistry,
                virtualViewProcessingProvider = virtualViewProcessingProvider,
                baseValueConverter = baseValueConverter,
                accessControl = AllAccess,
                functionRegistry = functionRegistry,
                parser = parserFactory.create(
                    typeMirrorRegistry = typeMirrorRegistry,
                    namespaceContext = namespaceContext,
                    namespaceRegistry = namespaceRegistry,
                    ownerName = ownerContext?.ownerName,
                    langAlias = langAlias,
                    isV8 = false,
                    parametersLiteralMode = false
                ),
                textGeneratorFactory = g5RtTextGeneratorFactory,
                beginOfWeek = beginOfWeek,
                timeZone = timeZone,
                disableVirtualTableInlining = true,
                isV8 = false
            )
            // The NameBasedDbTypeRegistry wraps the same typeMirrorRegistry given to the field
            // expression provider, so both resolve types from one registry.
            TreeSqlDomainFacility(
                collator,
                langAlias,
                namespaceContext,
                ownerContext,
                false,
                textGeneratorFactory,
                null,
                NameBasedDbTypeRegistry(typeMirrorRegistry),
                typeMirrorRegistry,
                FakeExternalConnectionsManagerBase,
                baseValueConverter,
                false,
                viewProvider,
                virtualViewProcessingProvider,
                null,
                fieldExpressionProvider,
                true,
                functionRegistry,
                null,
                IdentityHashMap(),
                null,
                false,
                false,
                true,
                beginOfWeek,
                timeZone,
                false,
                true,
                TypeInfoContext.Verification
            )
        }

    /**
     * The steps run in a fixed order: transform, validate, type every expression, then the block.
     * The return value of transform is ignored, so every later step works on the same statement
     * object that was passed in.
     */
    private fun <R> validateInt(
        statement: IStatement,
        parameters: ParameterContainer,
        inlineExpressionFields: Boolean,
        block: TreeSqlDomainFacility.Context.(statement: IStatement, unstableAliasesMap: Map<IQueryNode, UnstableAliasInfo>) -> R
    ): R {
        // Parameter metadata is wrapped anew on each call, so nothing from one validation carries
        // over to the next.
        val container = ParameterMetaContainer(parameters)
        // The collector's result is read only after all steps have run, so the block receives
        // whatever it gathered during them.
        val aliases = UnstableAliasesCollector()
        val context = facility.Context(
            statement,
            container,
            DerivativeParameterContainer(),
            FakeValueValidatorBindingContainer,
            ParameterCachingBoundContainer(),
            TreeMap(),
            facility.namespaceContext,
            aliases,
            false
        )
        // linkNestedParameterQueriesWithSource is the inverse of inlineExpressionFields; for
        // example, inlineExpressionFields = true passes false.
        context.initialTransformer.transform(statement,
            linkNestedParameterQueriesWithSource = !inlineExpressionFields
        )
        context.astValidator.validate(statement)
        // Computing the type of every expression reports type errors as exceptions
        statement.nodeSequence().filterIsInstance<IExpression>().forEach { context.typeCalculator.getExpressionType(it) }
        // The block runs with the context as its receiver, so it can use the same typeCalculator
        // and other members that were just exercised on this statement.
        return context.block(statement, aliases.result)
    }

    /**
     * A failure at any step surfaces as Result.Error rather than an exception, but only for
     * TreeSqlG5Exception.
     */
    fun <R> validate(
        statement: IStatement,
        parameters: ParameterContainer,
        inlineExpressionFields: Boolean,
        block: TreeSqlDomainFacility.Context.(statement: IStatement, unstableAliasesMap: Map<IQueryNode, UnstableAliasInfo>) -> R
    ): Result<R> {
        // Only TreeSqlG5Exception is caught; any other exception from the steps or the block
        // reaches the caller unchanged.
        return try {
            Result.Success(
                validateInt(
                    statement = statement,
                    parameters = parameters,
                    inlineExpressionFields = inlineExpressionFields,
                    block = block
                ), emptyList()
            )
        } catch (ex: TreeSqlG5Exception) {
            // A missing exception position falls back to TextPosition.EMPTY, and the message comes
            // from tryGetOriginalMessage rather than the exception's own message.
            Result.Error(
                listOf(
                    Diagnostic(
                        ex.position ?: TextPosition.EMPTY,
                        ex.tryGetOriginalMessage(),
                        DiagnosticKind.ERROR
                    )
                )
            )
        }
    }
}
