/*
 * Checks and resolves field paths against a caller's FROM list by putting each path in a
 * one-column SELECT and running the TreeSQL transform, validation and attribute-resolution stages
 * on it. The constructor builds one TreeSqlDomainFacility from the injected registries, converter,
 * language alias, week start and time zone, and every public call reuses it. resolveFieldPaths
 * first checks the FROM list alone with a NULL constant, then resolves each distinct path and
 * collects errors per path instead of stopping at the first one. It returns either the
 * deduplicated named views the FROM list depends on or the map of failures, while validateFromList
 * reports only whether the FROM list itself resolves.
 */
package com.e1c.g5.treesql.cursor

import com.e1c.g5.datalayer.mapping.NameBasedDbTypeRegistry
import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.misc.TreeSqlG5Exception
import com.e1c.g5.datalayer.misc.createDefaultCollator
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.misc.ns.UserNamespaceContext
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.FakeParameterCachingBoundContainer
import com.e1c.g5.treesql.FakeValueValidatorBindingContainer
import com.e1c.g5.treesql.TypeInfoContext
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.NameExpression
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IFromListItem
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.RestrictionMode
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.QueryExternalName
import com.e1c.g5.treesql.ast.statements.UnionPart
import com.e1c.g5.treesql.ast.statements.leafFromListSequence
import com.e1c.g5.treesql.customsource.FakeExternalConnectionsManagerBase
import com.e1c.g5.treesql.customsource.IExternalConnectionsManagerBase
import com.e1c.g5.treesql.g5rt.text.g5RtTextGeneratorFactory
import com.e1c.g5.treesql.internal.lang.schema.FieldExpressionProvider
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.getNamedView
import com.e1c.g5.treesql.lang.TreeSqlDomainFacility
import com.e1c.g5.treesql.lang.execution.AllAccess
import com.e1c.g5.treesql.lang.execution.Facade
import com.e1c.g5.treesql.lang.parameters.EmptyParameterMetaContainer
import com.e1c.g5.treesql.parser.api.ITreeSqlParserFactory
import com.e1c.g5.treesql.virtualview.CompoundVirtualViewProcessingProvider
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceRegistry
import com.e1c.g5rt.types.utils.NameFormatException
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.utils.common.LangAlias
import java.util.IdentityHashMap
import java.util.TreeMap
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId

class G5FieldPathsResolver @JvmOverloads constructor(
    parserFactory: ITreeSqlParserFactory,
    private val viewProvider: IViewProvider,
    typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    baseValueConverter: BaseValueConverter<IG5Type>,
    private val langAlias: LangAlias,
    externalConnectionsManager: IExternalConnectionsManagerBase = FakeExternalConnectionsManagerBase,
    beginOfWeek: DayOfWeek,
    timeZone: ZoneId
) {
    private val namespaceContext = UserNamespaceContext
    /**
     * Nothing in this class assigns it, so every ownerContext?.ownerName below, in the parser, the
     * facility and the view lookups, is null.
     */
    private var ownerContext: OwnerContext? = null
    private val namespaceRegistry = INamespaceRegistry.ALL_EXISTS
    private val facility: TreeSqlDomainFacility

    init {
        // The registry and the collator on the next lines are shared by the
        // FieldExpressionProvider and the facility, so both resolve functions and compare names
        // the same way.
        val functionRegistry = Facade.createG5FunctionRegistry()
        val textGeneratorFactory = g5RtTextGeneratorFactory
        val collator = createDefaultCollator()
        // It is built from an empty list, and the same instance is handed to the facility.
        val virtualViewProcessingProvider = CompoundVirtualViewProcessingProvider(listOf())
        // This provider gets its own parser, created with isV8 and parametersLiteralMode off,
        // which matches the isV8 = false passed to the facility below.
        val fieldExpressionProvider = FieldExpressionProvider(
            collator,
            langAlias,
            true,
            null,
            typeMirrorRegistry,
            virtualViewProcessingProvider,
            baseValueConverter,
            AllAccess,
            functionRegistry,
            parserFactory.create(
                typeMirrorRegistry,
                namespaceContext,
                namespaceRegistry,
                ownerContext?.ownerName,
                langAlias,
                isV8 = false,
                parametersLiteralMode = false
            ),
            g5RtTextGeneratorFactory,
            beginOfWeek,
            timeZone,
            disableVirtualTableInlining = true,
            isV8 = false
        )
        // The facility is built with parameter inlining on and TypeInfoContext.Verification, and
        // it serves as the factory for a new Context on every resolution.
        facility = TreeSqlDomainFacility(
            collator = collator,
            langAlias = langAlias,
            namespaceContext = namespaceContext,
            ownerContext = ownerContext,
            supportEngineerMode = true,
            textGeneratorFactory = textGeneratorFactory,
            typesMapping = null,
            dbTypeRegistry = NameBasedDbTypeRegistry(typeMirrorRegistry),
            typeMirrorRegistry = typeMirrorRegistry,
            externalConnectionsManager = externalConnectionsManager,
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
            inlineParameters = true,
            false,
            false,
            beginOfWeek = beginOfWeek,
            timeZone = timeZone,
            isV8 = false,
            excludeFieldDefaultValueProcessing = false,
            typeInfoContext = TypeInfoContext.Verification
        )
    }

    /**
     * This is a one-path wrapper, so a failure comes back as a ResolveErrors entry keyed by that
     * path.
     */
    fun resolveFieldPath(
        path: String,
        fromList: List<IFromListItem>,
        validateOnly: Boolean = false
    ) = resolveFieldPaths(listOf(path), fromList, validateOnly)

    /**
     * A NULL constant is selected, so only the FROM list is resolved. Only TreeSqlG5Exception and
     * NameFormatException become errors, and any other exception propagates to the caller.
     */
    fun validateFromList(
        fromList: List<IFromListItem>
    ): ValidationResult {
        // This list holds at most one element, because the single check either throws once or
        // succeeds.
        val errors = ArrayList<RuntimeException>()
        try {
            this.getExpressionViewDependencies(
                exp = ConstantExpression.Description.nullConst(),
                fromList = fromList,
                validateOnly = true
            )
        } catch (e: TreeSqlG5Exception) {
            errors.add(e)
        } catch (e: NameFormatException) {
            errors.add(e)
        }
        return when {
            errors.isEmpty() -> ValidationResult.Success()
            else -> ValidationResult.Error(errors)
        }
    }

    fun resolveFieldPaths(
        paths: List<String>,
        fromList: List<IFromListItem>,
        validateOnly: Boolean = false
    ): FieldPathsResolveResult {
        // This up-front FROM list check is outside the try, so a broken FROM list throws to the
        // caller instead of producing ResolveErrors. That keeps each path's error about the path
        // itself.
        getExpressionViewDependencies(
            exp = ConstantExpression.Description.nullConst(),
            fromList = fromList,
            validateOnly = validateOnly)
        // The map is keyed by the original path string, and the distinct() below guarantees one
        // entry per path.
        val errors = HashMap<String, RuntimeException>()
        val dependencies = ArrayList<Sequence<INamedView>>()
        // Duplicate paths are resolved once: for example, ["A.B", "A.B", "C"] runs two
        // resolutions.
        for (path in paths.distinct()) {
            try {
                // A malformed path makes splitNameString throw NameFormatException, which is
                // recorded under that path so the loop moves on to the rest.
                val parsedPath = NamespaceUtils.splitNameString(path)
                // Each call builds and resolves a fresh statement. The returned sequence is lazy,
                // so getNamedView runs only when the sequences are flattened in the return below.
                dependencies += this.getExpressionViewDependencies(
                    exp = NameExpression(parsedPath.namespace, parsedPath.nameChunks),
                    fromList = fromList,
                    validateOnly = validateOnly
                )
            } catch (e: TreeSqlG5Exception) {
                errors[path] = e
            } catch (e: NameFormatException) {
                errors[path] = e
            }
        }
        return when {
            // Views are deduplicated by qNames.en(), so two paths over the same FROM item list its
            // view once. If any path failed, the dependencies gathered are dropped in favor of the
            // errors.
            errors.isEmpty() -> FieldPathsResolveResult.FieldViewDependencies(
                dependencies.asSequence().flatten().distinctBy { it.qNames.en() }.toList()
            )
            else -> FieldPathsResolveResult.ResolveErrors(errors)
        }
    }

    // Builds a SELECT of the expression over copies of the from list, resolves it
    // and returns the named views of the leaf from-list items.
    private fun getExpressionViewDependencies(
        exp: IExpression,
        fromList: List<IFromListItem>,
        validateOnly: Boolean = false
    ): Sequence<INamedView> {
        // The statement has exactly one union part, the .single() at the end relies on this. The
        // FROM items are deep copies, so the statement built here holds its own objects rather
        // than the caller's.
        val statement = SelectStatement(mutableListOf(
            UnionPart(
                RestrictionMode.ALLOWED,
                distinct = false,
                top = null,
                selectList = mutableListOf(ExpressionSelectListItem(exp, null)),
                externalName = null as QueryExternalName?,
                fromList = fromList.mapTo(ArrayList(fromList.size)) { it.deepCopyRaw(false) as IFromListItem },
                where = null,
                groupBy = mutableListOf(),
                having = null,
                forUpdate = mutableListOf(),
                annotation = null
            )
        ), mutableListOf(), mutableListOf(), null, null, mutableListOf(), mutableListOf())
        // A new Context is created per call, with no parameter values and a fresh usedReadRights
        // map, so nothing carries over between resolutions.
        val context = facility.Context(
            statement = statement,
            parameterValues = EmptyParameterMetaContainer,
            derivativeParameterContainer = DerivativeParameterContainer(),
            valueValidatorBindingContainer = FakeValueValidatorBindingContainer,
            parameterBoundContainer = FakeParameterCachingBoundContainer,
            usedReadRights = TreeMap(),
            namespaceContext = facility.namespaceContext,
            unstableAliasesCollector = null,
            validateOnly = validateOnly
        )

        // The three stages act on the statement itself and their results are not kept, so the
        // method reads the FROM list from the statement after they finish.
        context.initialTransformer.transform(statement, validateCopy = validateOnly)
        context.astValidator.validate(statement)
        context.attributeResolver.resolve(statement)
        // Only leaf items that are NamedFromListItem become dependencies. Each is looked up by its
        // name and position through the view provider under the user namespace context.
        return statement.unionParts.single().fromList.leafFromListSequence()
            .filterIsInstance<NamedFromListItem>()
            .map {
            viewProvider.getNamedView(
                langAlias,
                namespaceContext,
                ownerContext?.ownerName,
                it.name,
                it.position
            )
        }
    }
}
