/*
 * Checks a TreeSQL expression, given as text or as a parsed tree, against a list of from-list
 * items. It returns either an error message or a copy of the checked expression with its type
 * domain. The constructor builds one TreeSqlDomainFacility that every validate call reuses. Each
 * call places the expression as the only select item of a new SELECT over copies of the from list
 * and creates a fresh context, then runs the initial transformer, the AST validator and the type
 * calculator in that order. A TreeSqlG5Exception raised along the way becomes an Error carrying
 * the original message, while other exceptions pass through.
 */
package com.e1c.g5.treesql.facades

import com.e1c.g5.datalayer.misc.TreeSqlG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.treesql.lang.execution.TreeSqlAccessDeniedG5Exception
import com.e1c.g5.treesql.parser.api.TreeSqlSyntaxG5Exception
import com.e1c.g5.datalayer.mapping.NameBasedDbTypeRegistry
import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.misc.createDefaultCollator
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.types.misc.ns.UserNamespaceContext
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.FakeParameterCachingBoundContainer
import com.e1c.g5.treesql.FakeValueValidatorBindingContainer
import com.e1c.g5.treesql.TypeInfoContext
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.QueryExternalName
import com.e1c.g5.treesql.ast.statements.ISelectListItem
import com.e1c.g5.treesql.ast.statements.RestrictionMode
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.ast.statements.leafFromListSequence
import com.e1c.g5.treesql.customsource.FakeExternalConnectionsManagerBase
import com.e1c.g5.treesql.g5rt.text.g5RtTextGeneratorFactory
import com.e1c.g5.treesql.internal.lang.schema.FieldExpressionProvider
import com.e1c.g5.treesql.lang.TreeSqlDomainFacility
import com.e1c.g5.treesql.lang.execution.AllAccess
import com.e1c.g5.treesql.lang.execution.Facade
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.lang.parameters.EmptyParameterMetaContainer
import com.e1c.g5.treesql.parser.api.ITreeSqlParserFactory
import com.e1c.g5.treesql.virtualview.CompoundVirtualViewProcessingProvider
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.INamespaceRegistry
import com.e1c.g5rt.utils.common.LangAlias
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId
import java.util.IdentityHashMap
import java.util.TreeMap

/**
 * Picks originalMessage for the three exception types that carry one and falls back to message for
 * any other TreeSqlG5Exception; in every branch a null value fails with NullPointerException
 * instead of yielding a string.
 */
fun tryGetOriginalMessage(exception: TreeSqlG5Exception): String = when (exception) {
    is TreeSqlValidationG5Exception -> exception.originalMessage!!
    is TreeSqlSyntaxG5Exception -> exception.originalMessage!!
    is TreeSqlAccessDeniedG5Exception -> exception.originalMessage!!
    else -> exception.message!!
}

/**
 * The JVM name keeps this extension apart from the top-level function above, since both would
 * otherwise have the same static signature taking one TreeSqlG5Exception.
 */
@JvmName("tryGetOriginalMessageOf")
fun TreeSqlG5Exception.tryGetOriginalMessage(): String = tryGetOriginalMessage(this)

class ExpressionValidator @JvmOverloads constructor(
    private val parserFactory: ITreeSqlParserFactory,
    viewProvider: IViewProvider,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    baseValueConverter: BaseValueConverter<IG5Type>,
    private val langAlias: LangAlias,
    beginOfWeek: DayOfWeek,
    timeZone: ZoneId,
    private val namespaceContext: INamespaceContext = UserNamespaceContext,
    private val namespaceRegistry: INamespaceRegistry = INamespaceRegistry.ALL_EXISTS
) {
    // Still null when init runs, so the parser made there gets a null owner name and the facility
    // a null owner context; each later text parse reads it again.
    private var ownerContext: OwnerContext? = null
    // Built once in init and shared by all validate calls; per-call state lives in the Context
    // each call creates from it.
    private val facility: TreeSqlDomainFacility

    init {
        // The function registry, text generator factory and collator are made once and handed to
        // both the field expression provider and the facility, so both use the same instances.
        val functionRegistry = Facade.createG5FunctionRegistry()
        val textGeneratorFactory = g5RtTextGeneratorFactory
        val collator = createDefaultCollator()
        val virtualViewProcessingProvider: IVirtualViewProcessingProvider =
            CompoundVirtualViewProcessingProvider(listOf())
        // Only the field expression provider gets AllAccess; the facility below is given a null
        // access control.
        val accessControl: IAccessControl = AllAccess
        // Unlike the facility, this provider runs with supportEngineerMode set to true; its parser
        // is created once here, while each text validation creates its own.
        val fieldExpressionProvider: FieldExpressionProvider =
            FieldExpressionProvider(
                collator = collator,
                langAlias = langAlias,
                supportEngineerMode = true,
                typesMapping = null,
                typeMirrorRegistry = typeMirrorRegistry,
                virtualViewProcessingProvider = virtualViewProcessingProvider,
                baseValueConverter = baseValueConverter,
                accessControl = accessControl,
                functionRegistry = functionRegistry,
                parser = parserFactory.create(
                    typeMirrorRegistry = typeMirrorRegistry,
                    namespaceContext = namespaceContext,
                    namespaceRegistry = namespaceRegistry,
                    ownerName = ownerContext?.ownerName,
                    langAlias = langAlias,
                    isV8 = false,
                    parametersLiteralMode = false,
                ),
                textGeneratorFactory = textGeneratorFactory,
                beginOfWeek = beginOfWeek,
                timeZone = timeZone,
                disableVirtualTableInlining = true,
                isV8 = false,
            )
        // The facility shares the virtual view provider, langAlias, time settings and type mirror
        // registry with the provider above, but gets a name-based db type registry built from the
        // type mirror registry and no types mapping.
        facility =
            TreeSqlDomainFacility(
                collator = collator,
                langAlias = langAlias,
                namespaceContext = namespaceContext,
                ownerContext = ownerContext,
                supportEngineerMode = false,
                textGeneratorFactory = textGeneratorFactory,
                typesMapping = null,
                dbTypeRegistry = NameBasedDbTypeRegistry(typeMirrorRegistry),
                typeMirrorRegistry = typeMirrorRegistry,
                externalConnectionsManager = FakeExternalConnectionsManagerBase,
                baseValueConverter = baseValueConverter,
                disableTypeValidationOnCompare = false,
                viewProvider = viewProvider,
                virtualViewProcessingProvider = virtualViewProcessingProvider,
                accessControl = null,
                fieldExpressionProvider = fieldExpressionProvider,
                disableTempTableNameUniqueCheck = false,
                functionRegistry = functionRegistry,
                valueBasedSourceDescriptionGenerator = null,
                valueBasedSourceDescriptions = IdentityHashMap(),
                valueBasedSourceDataGetterFactory = null,
                inlineParameters = false,
                parameterTypeDeduceMode = true,
                allowUnknownType = false,
                beginOfWeek = beginOfWeek,
                timeZone = timeZone,
                isV8 = false,
                excludeFieldDefaultValueProcessing = false,
                typeInfoContext = TypeInfoContext.Verification,
            )
    }

    // Parses the text and validates it; a parse error thrown as a TreeSqlG5Exception also comes
    // back as an Error. A leaf from-list item without an alias fails the require check with
    // IllegalArgumentException, which is not caught here and reaches the caller.
    @JvmOverloads
    fun validate(
        expressionText: String,
        fromList: List<IFromListItem>,
        skipParameterValidation: Boolean = false,
    ): ValidationResult {
        val (resultExpression, typeDomain) = try {
            validateInt(
                expressionText = expressionText,
                fromList = fromList,
                skipParameterValidation = skipParameterValidation,
            )
        } catch (ex: TreeSqlG5Exception) {
            return ValidationResult.Error(ex.tryGetOriginalMessage())
        }
        return ValidationResult.Success(
            expression = resultExpression,
            typeDomain = typeDomain,
        )
    }

    // Unlike the text overload, this path does not check from-list aliases before validation.
    @JvmOverloads
    fun validate(
        expression: IExpression,
        fromList: List<IFromListItem>,
        skipParameterValidation: Boolean = false,
    ): ValidationResult {
        val (resultExpression, typeDomain) = try {
            // Only a deep copy goes into the statement, so the caller's tree is never part of what
            // the transformer and validator work on.
            val clone = expression.deepCopyRaw(false) as IExpression
            validateInt(
                expression = clone,
                fromList = fromList,
                skipParameterValidation = skipParameterValidation,
            )
        } catch (ex: TreeSqlG5Exception) {
            return ValidationResult.Error(ex.tryGetOriginalMessage())
        }
        return ValidationResult.Success(
            expression = resultExpression,
            typeDomain = typeDomain,
        )
    }

    // Sealed with exactly two cases, so a when over a result can be exhaustive without an else
    // branch.
    sealed class ValidationResult {
        class Error(val message: String) : ValidationResult()

        class Success(
            val expression: IExpression,
            val typeDomain: TypeDomain
        ) : ValidationResult()
    }

    private fun validateInt(
        expressionText: String,
        fromList: List<IFromListItem>,
        skipParameterValidation: Boolean,
    ): Pair<IExpression, TypeDomain> {
        // Aliases are checked before parsing, so a missing alias is reported even for text that
        // would not parse.
        fromList.leafFromListSequence().forEach {
            require(it.alias != null) { "Named from list item alias should be filled" }
        }
        // A new parser is built on each call with the same settings as the one in init.
        val expression = parserFactory.create(
            typeMirrorRegistry = typeMirrorRegistry,
            namespaceContext = namespaceContext,
            namespaceRegistry = namespaceRegistry,
            ownerName = ownerContext?.ownerName,
            langAlias = langAlias,
            isV8 = false,
            parametersLiteralMode = false,
        ).parseExpression(expressionText)
        return validateInt(expression, fromList, skipParameterValidation)
    }

    // From-list items are deep-copied into the statement as well, so neither the argument list nor
    // its items are placed in it. The expression returned is read back from the statement after
    // all steps rather than taken from the argument.
    private fun validateInt(
        expression: IExpression,
        fromList: List<IFromListItem>,
        skipParameterValidation: Boolean
    ): Pair<IExpression, TypeDomain> {
        // The expression is wrapped into a single-item SELECT over copies of the from list items
        val statement =
            SelectStatement(
                unionParts = mutableListOf(
                    UnionPart(
                        restrictionMode = RestrictionMode.ALLOWED,
                        distinct = false,
                        top = null,
                        selectList = mutableListOf<ISelectListItem>(ExpressionSelectListItem(expression, null)),
                        externalName = null as QueryExternalName?,
                        fromList = fromList.asSequence().map { it.deepCopyRaw(false) as IFromListItem }.toMutableList(),
                        where = null,
                        groupBy = mutableListOf(),
                        having = null,
                        forUpdate = mutableListOf(),
                        annotation = null,
                    )
                ),
                unionTypes = mutableListOf(),
                orderBy = mutableListOf(),
                fetch = null,
                offset = null,
                indexBy = mutableListOf(),
                additionalFields = mutableListOf(),
            )
        // Each call gets a fresh context with an empty parameter meta container, a new derivative
        // parameter container and a new read-rights map, so nothing from one validation carries
        // into the next besides the shared facility.
        val context = facility.Context(
            statement = statement,
            parameterValues = EmptyParameterMetaContainer,
            derivativeParameterContainer = DerivativeParameterContainer(),
            valueValidatorBindingContainer = FakeValueValidatorBindingContainer,
            parameterBoundContainer = FakeParameterCachingBoundContainer,
            usedReadRights = TreeMap(),
            namespaceContext = facility.namespaceContext,
            unstableAliasesCollector = null,
            validateOnly = false
        )
        // Transformation comes first so that validation and type calculation see the transformed
        // statement; validation runs before any type is calculated.
        context.initialTransformer.transform(
            selectStatement = statement,
            skipParameterValidation = skipParameterValidation,
        )
        context.astValidator.validate(statement)
        // Types are calculated for every expression node in the statement, including those in the
        // from list, not only the selected one; a TreeSqlG5Exception from any of them becomes an
        // Error in validate.
        statement.nodeSequence().filterIsInstance<IExpression>().forEach { context.typeCalculator.getExpressionType(it) }
        // The statement was built with one union part holding one ExpressionSelectListItem;
        // single() and the cast throw if the steps above leave anything else.
        val resultingExpression = (statement.unionParts.single().selectList.single() as ExpressionSelectListItem).expression
        val expressionType = context.typeCalculator.getExpressionType(resultingExpression)
        // A deep copy is returned so the result is detached from the per-call statement, and the
        // calculated type is translated into a TypeDomain through the type mirror registry.
        return (resultingExpression.deepCopyRaw(false) as IExpression) to
                TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, expressionType)

    }

}
