/*
 * Binds query literals at compile time: it works out a literal's value type, then validates and
 * compiles it into IQueryLiteralValueRtMetadata for the runtime. getValueType has to run before
 * validateAndCompileLiteral for a literal whose kind is QueryKind.Typed.Exists.NameOnly, because
 * it resolves the row type name and replaces the kind stored on the shared QueryLiteralInfo, and
 * compilation throws if it still finds NameOnly. Compilation reports parser errors and collects
 * the embedded expressions as named parameters. It then builds a raw TreeSQL batch, inlining
 * convertible constants, and validates the statements one by one against a view provider that
 * tracks temp tables created earlier in the same batch. From the validated views it emits metadata
 * for result row structures, row constructors and temp tables, and it emits placeholder metadata
 * when the batch or a statement fails. Results are cached per literal id in the services cache,
 * and cached diagnostics are replayed on later calls.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlG5Exception
import com.e1c.g5.datalayer.misc.use
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.ConvertToBaseResult
import com.e1c.g5.datalayer.typemirrors.TypeMirror
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.types.TypeDomain
import com.e1c.g5.datalayer.views.IExpressionField
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.IIdentityField
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.datalayer.views.IView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.impl.CompoundViewProvider
import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.treesql.ast.expressions.StructureExpression
import com.e1c.g5.treesql.ast.expressions.check.InListExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.astprocessing.nodeIterator
import com.e1c.g5.treesql.customsource.ValueBasedSource
import com.e1c.g5.treesql.customsource.ValueBasedSourceDescription
import com.e1c.g5.treesql.customsource.ValueBasedSourceField
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.facades.QueryLiteralValidator
import com.e1c.g5.treesql.facades.tryGetOriginalMessage
import com.e1c.g5.treesql.g5rt.text.G5DomainTextGenerator
import com.e1c.g5.treesql.internal.lang.schema.ISelectView
import com.e1c.g5.treesql.internal.lang.transformation.DumbTempTablesViewProvider
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.UnstableAliasInfo
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.generateFieldAliases
import com.e1c.g5.treesql.internal.parser.AstGenerator
import com.e1c.g5.treesql.lang.parameters.ParameterContainer
import com.e1c.g5.treesql.lang.parameters.TreeSqlParameter
import com.e1c.g5.treesql.parser.TreeSqlParserFactory
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ILiteralBinderPart
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdHelpers
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.ViewMdUtil
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TempTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TempTableViewMetadataPaths
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.ExpressionFieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.FieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.IdentityFieldMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.fields.TableFieldMetadata
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.IMessageList.Messages as YamlMessages
import com.e1c.g5rt.appengine.core.designtime.validation.SimpleTypeResolveErrorsConsumer
import com.e1c.g5rt.appengine.core.mdd.common.IValueFactory
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorArgRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.FieldExRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IStructureLayoutExRtMetadata
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.StructureLayoutExRtMetadataBuilder
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper
import com.e1c.g5rt.appengine.core.mdd.generator.services.IRtMetadataBaseCollector
import com.e1c.g5rt.appengine.core.mdd.generator.validation.ValidationUtils
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath
import com.e1c.g5rt.appengine.core.rtmetadata.api.IMdPathReferenceDetector
import com.e1c.g5rt.appengine.treesql.xbsl.common.IQueryLiteralValueRtMetadata
import com.e1c.g5rt.appengine.treesql.xbsl.common.QueryLiteralValueRtMetadataBuilder
import com.e1c.g5rt.appengine.treesql.xbsl.common.TypedQueryResultRowTypeMetadataPaths
import com.e1c.g5rt.appengine.treesql.xbsl.common.TypedQueryResultRowTypeRtMetadataBuilder
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.CustomQueryG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryDataSourceDescriptionG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.QueryWithoutSelectG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.TypedQueryG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.common.types.TypedQueryResultRowG5Type
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal.QueryLiteralInfo.QueryKind
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal.QueryLiteralInfo.TempTableAction
import com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal.QueryLiteralInfo.TempTableDuplicateKind
import com.e1c.g5rt.types.G5GenType
import com.e1c.g5rt.types.G5ParameterizedType
import com.e1c.g5rt.types.G5TypeSet
import com.e1c.g5rt.types.G5TypeSpec
import com.e1c.g5rt.types.G5TypeVariable
import com.e1c.g5rt.types.G5Types
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.IG5TypeRef
import com.e1c.g5rt.types.IGeneric
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation
import com.e1c.g5rt.types.base.IterableG5Type
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5rt.types.struct.layout.IStructureLayout
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.INamespaceRegistry
import com.e1c.g5rt.types.utils.NamespaceTerm
import com.e1c.g5rt.types.utils.NamespaceUtils
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope
import com.e1c.g5rt.types.vals.exceptions.G5BuiltinException
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject
import com.e1c.g5rt.xbsl.api.IMeta
import com.e1c.g5rt.xbsl.api.IParameterCollection
import com.e1c.g5rt.xbsl.api.ModuleName
import com.e1c.g5rt.xbsl.compiler.Diagnostic.DiagnosticKind
import com.e1c.g5rt.xbsl.compiler.ILiteralBinder
import com.e1c.g5rt.xbsl.engine.image.MetaRefBuilder
import com.e1c.g5rt.xbsl.engine.image.constant.ConstantIterable
import com.e1c.g5rt.xbsl.engine.runtime.BslOperations
import com.e1c.g5rt.xbsl.engine.runtime.GenericUtils
import com.e1c.g5rt.xbsl.engine.runtime.OverloadsManager
import com.e1c.g5rt.xbsl.language.model.AstNode
import com.e1c.g5rt.xbsl.language.model.AstUtil
import com.e1c.g5rt.xbsl.language.model.BslType
import com.e1c.g5rt.xbsl.language.model.QueryLiteral
import com.e1c.g5rt.xbsl.language.model.TypeInfo

import java8.util.function.Function

import kotlin.Pair

import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneOffset

/**
 * Process-scoped singleton: per-literal state lives in the QueryLiteralInfo attached to each node
 * and in the services cache, while the object's own fields are shared placeholder values.
 */
@ProcessScope
object QueryLiteralBinder : ILiteralBinderPart<IQueryLiteralValueRtMetadata> {
    /**
     * Returned when no batch can be built, either because no parsed model exists or because AST
     * generation threw; the caller then takes the branch that emits only placeholder metadata.
     */
    private val NULL_PAIR: Pair<Batch?, ParameterContainer?> = Pair(null, null)
    /**
     * Placeholder value-based source with no rows and one field of unknown type, returned whenever
     * a source's type cannot be turned into a usable field list, so the rest of the query still
     * has a source to validate against.
     */
    private val FAKE_VALUE_BASED_SOURCE: ValueBasedSource = ValueBasedSource.createNotNullable(
        emptyList(),
        ValueBasedSourceDescription(listOf(ValueBasedSourceField(Term.term("Field", "Поле"), TypeDomain.UNKNOWN)))
    )
    /**
     * The single unknown-typed field given to placeholder temp tables from createFakeTempTableMd,
     * so a temp table whose creating statement failed still has a view for later statements to
     * refer to.
     */
    private val FAKE_TEMP_TABLE_FIELD_MD: TableFieldMetadata = TableFieldMetadata(
        Term.term("Field", "Поле"),
        TypeDomain.UNKNOWN,
        null
    )

    /**
     * The generic query type is the type this binder part is registered for; the actual value type
     * of a literal is chosen per literal in getValueType.
     */
    override fun getType(): QueryG5Type {
        return QueryG5Type
    }

    /**
     * Type production is delegated unchanged to QueryLiteralTypeProducer; the require throws
     * IllegalArgumentException if the node is not a QueryLiteral.
     */
    override fun produceTypes(
        langAlias: LangAlias,
        moduleName: ModuleName,
        ownerName: QNames,
        moduleScope: VisibilityScope,
        containerScope: VisibilityScope,
        content: String,
        node: AstNode,
        nodeDataProvider: Function<AstNode, MutableMap<Class<*>, Any>>
    ): Collection<ILiteralBinderPart.ProducedTypeInfoWithEnv> {
        require(node is QueryLiteral) { "expected $node to be ${QueryLiteral::class.java}" }
        return QueryLiteralTypeProducer.produceTypes(
            langAlias,
            moduleName,
            ownerName,
            moduleScope,
            containerScope,
            content,
            node,
            nodeDataProvider
        )
    }

    /**
     * Maps the kind stored in the literal's QueryLiteralInfo to a value type; the info must
     * already be attached to the node, otherwise IllegalStateException is thrown.
     */
    override fun getValueType(
        services: IBslCtServices,
        namespaceRegistry: INamespaceRegistry,
        nsContext: INamespaceContext,
        moduleName: ModuleName,
        moduleOwner: IG5Type,
        content: String,
        node: AstNode,
        nodeDataProvider: Function<AstNode, Map<Class<*>, Any>>,
        realReporter: ILiteralBinder.ILiteralBinderContextBase
    ): IG5Type? {
        require(node is QueryLiteral) { "expected $node to be ${QueryLiteral::class.java}" }
        val literalInfo = nodeDataProvider.apply(node).getData(QueryLiteralInfo::class.java)
            ?: throw IllegalStateException(QueryLiteralInfo::class.java.toString() + " is not set for " + node)

        // When getContainerOfType finds a BslType container for the literal, no value type is
        // produced and null is returned before the kind is even looked at.
        val container = AstUtil.getContainerOfType(node, BslType::class.java)
        if (container != null) {
            return null
        }

        // Error replays its stored diagnostics and yields null; WithoutSelect and the two typed
        // kinds map directly to a query type; NameOnly is resolved here, which also rewrites
        // literalInfo.kind to Resolved or Error for later calls.
        return when (val kind = literalInfo.kind) {
            is QueryKind.Error -> {
                for (diagnostic in kind.diagnostics) {
                    realReporter.addDiagnostic(
                        diagnostic.offset,
                        diagnostic.length,
                        diagnostic.message,
                        diagnostic.kind
                    )
                }
                null
            }
            QueryKind.WithoutSelect -> {
                QueryWithoutSelectG5Type
            }
            is QueryKind.Typed.Produced -> {
                TypedQueryG5Type.of(kind.rowType as IG5Type)
            }
            is QueryKind.Typed.Exists.Resolved -> {
                TypedQueryG5Type.of(kind.rowType)
            }
            is QueryKind.Typed.Exists.NameOnly -> {
                getQueryLiteralTypeReusingExistsType(
                    services, namespaceRegistry, nsContext, realReporter, literalInfo, node, moduleOwner, kind.typeName,
                    kind.position ?: TextPosition.EMPTY
                )
            }
        }
    }

    /**
     * Resolves the row type named in the literal and always returns a type: TypedQueryG5Type on
     * success, or CustomQueryG5Type after storing QueryKind.Error, whose diagnostics getValueType
     * then replays on any later call instead of resolving again.
     */
    private fun getQueryLiteralTypeReusingExistsType(
        services: IBslCtServices,
        namespaceRegistry: INamespaceRegistry,
        nsContext: INamespaceContext,
        realContextBase: ILiteralBinder.ILiteralBinderContextBase,
        literalInfo: QueryLiteralInfo,
        node: QueryLiteral,
        moduleOwner: IG5Type,
        typeName: String,
        typeNamePosition: TextPosition
    ): IG5Type {
        // Diagnostics are buffered here rather than sent straight to the real reporter, so they
        // can be dropped and replaced when the name resolves in the other environment, and so the
        // same list can be stored in QueryKind.Error.
        val diagnostics: MutableList<DiagnosticInfo> = ArrayList<DiagnosticInfo>()

        // Forwards the whole buffer to the real reporter; it is called only on the two failure
        // paths, just before the buffer is stored in the Error kind.
        fun reportAllDiagnostics() {
            for (diagnostic in diagnostics) {
                realContextBase.addDiagnostic(
                    diagnostic.offset,
                    diagnostic.length,
                    diagnostic.message,
                    diagnostic.kind
                )
            }
        }

        // The context gets the buffer list, and the intermediate reporter ties resolve errors to
        // the type name's position, so errors reported through errorConsumer end up attributed to
        // the type name in the literal.
        val context = ReusingExistsTypeContext(realContextBase, diagnostics)
        val intermediateReporter = IntermediateReporter(context, typeNamePosition)
        val typeSpecByNameProvider: ITypeSpecByNameProvider? = context.getTypeSpecByNameProvider()
        val errorConsumer = SimpleTypeResolveErrorsConsumer(
            intermediateReporter,
            typeSpecByNameProvider,
            services.langAlias(),
            nsContext,
            node
        )

        // The unknown type is rejected by name before any resolution; the empty set then sends
        // control into the failure branch below.
        val resolvedTypeSet: G5TypeSet = if (G5Types.UNKNOWN.hasValue(typeName)) {
            context.addDiagnostic(
                typeNamePosition.startIndex,
                typeNamePosition.length,
                IMessageList.messages
                    .unknown_can_not_be_used_as_query_result_row_type(G5Types.UNKNOWN.inLang(services.langAlias())),
                DiagnosticKind.ERROR
            )
            G5TypeSet.emptyTypeSet()
        } else {
            G5TypeSet.resolveBySignature(typeName, typeSpecByNameProvider, namespaceRegistry, nsContext, moduleOwner.getSpec(), errorConsumer)
        }

        val rowType: IG5Type
        if (resolvedTypeSet.isEmpty()) {
            // A name that fails to resolve may still exist in the second environment; it is
            // resolved there with an error consumer that ignores errors, only to pick a better
            // message.
            val otherEnvTypeSpecProvider: ITypeSpecByNameProvider? = context.getTypeSpecByNameProviderSecondEnv()
            if (otherEnvTypeSpecProvider != null) {
                val anotherEnvTypeSet: G5TypeSet = G5TypeSet.resolveBySignature(
                    typeName,
                    otherEnvTypeSpecProvider,
                    namespaceRegistry,
                    nsContext,
                    moduleOwner.getSpec(),
                    G5Types.TypeResolveErrorsConsumer.IGNORING
                )
                // When the other environment knows the type, all buffered resolve errors are
                // discarded and replaced by a single error saying the type belongs to the other
                // environment.
                if (anotherEnvTypeSet.isNotEmpty()) {
                    diagnostics.clear()
                    context.addDiagnostic(
                        typeNamePosition.startIndex,
                        typeNamePosition.length,
                        IMessageList.messages.type__0__in_other_env(typeName),
                        DiagnosticKind.ERROR
                    )
                }
            }
            reportAllDiagnostics()
            literalInfo.kind = QueryKind.Error(diagnostics)
            return CustomQueryG5Type
        } else {
            // The set is non-empty here, and getSingleType picks the one row type used for the
            // typed query.
            rowType = resolvedTypeSet.getSingleType()
            // A type with unknown type parameters is refused as the row type, with an error at the
            // type name.
            if (IG5Type.hasUnknownParams(rowType)) {
                context.addDiagnostic(
                    typeNamePosition.startIndex,
                    typeNamePosition.length,
                    YamlMessages.raw_instance(),
                    DiagnosticKind.ERROR
                )
                reportAllDiagnostics()
                literalInfo.kind = QueryKind.Error(diagnostics)
                return CustomQueryG5Type
            }
        }
        // The resolved type and position are stored so that compilation can look up a constructor
        // for this row type and report at the name.
        literalInfo.kind = QueryKind.Typed.Exists.Resolved(rowType, typeNamePosition)
        return TypedQueryG5Type.of(rowType)
    }

    /**
     * Compiles each literal once, keyed by literalInfo.id in the services cache; a repeated call
     * replays the diagnostics gathered the first time and returns the same metadata object.
     */
    override fun validateAndCompileLiteral(
        moduleOwner: IG5Type,
        content: String,
        node: AstNode,
        nodeDataProvider: Function<AstNode, Map<Class<*>, Any>>,
        namespaceRegistry: INamespaceRegistry,
        currentNs: NamespaceTerm,
        nsContext: INamespaceContext,
        realServices: IBslCtServices,
        fullMOProvider: Function<G5TypeSpec, ICompileTimeMetaObject>,
        layoutProvider: Function<IG5StructuralType, IStructureLayout>,
        realContext: ILiteralBinder.ILiteralBinderContext
    ): IQueryLiteralValueRtMetadata {
        require(node is QueryLiteral) { "expected $node to be ${QueryLiteral::class.java}" }
        val literalInfo = nodeDataProvider.apply(node).getData(QueryLiteralInfo::class.java)
            ?: throw IllegalStateException(QueryLiteralInfo::class.java.toString() + " is not set for " + node)
        // The cache is shared across literals; the check below expects every entry under this key
        // to be a QueryLiteralCachedValueRtMetadata.
        val literalCache = realServices.getCache(VALIDATE_RESULT_CACHE_KEY) as MutableMap<Any, Any>
        val literalAlreadyCompiled = literalCache.get(literalInfo.id)
        if (literalAlreadyCompiled != null) {
            check(literalAlreadyCompiled is QueryLiteralCachedValueRtMetadata) {
                "Expected ${QueryLiteralCachedValueRtMetadata::class.java} but got ${literalAlreadyCompiled.javaClass}"
            }
            for (diagnostic in literalAlreadyCompiled.diagnostics) {
                realContext.addDiagnostic(
                    diagnostic.offset,
                    diagnostic.length,
                    diagnostic.message,
                    diagnostic.kind
                )
            }
            return literalAlreadyCompiled.value
        } else {
            // The working context is built over both realContext and accContext; what accContext
            // gathers is what the cache stores for later replay.
            val accContext = DiagnosticsAccumulatingLiteralBinderContextBase(realContext)
            val context: ILiteralBinder.ILiteralBinderContext = DiagnosticReportingContext(realContext, accContext)
            val referenceDetector = realServices.mdPathMdReferenceDetector()
            // Services are wrapped with the detector and a flag telling whether the literal sits
            // inside a BslType, the same condition that makes getValueType return null.
            val services: IBslCtServices = MetadataTrackingServices(
                realServices,
                AstUtil.getContainerOfType(node, BslType::class.java) != null,
                referenceDetector
            )
            // The literal's producing metadata paths and its unresolvable forward references are
            // registered on the reference detector only for the duration of compilation; each
            // registration is wrapped in a use block that ends it when the block exits.
            val value = referenceDetector.addProducingPaths(literalInfo.mdPaths).use { ignored ->
                referenceDetector.addUnresolvableForwardPaths(
                    literalInfo.unresolvableForwardReferences.associateWith {
                        // Forward references from a literal with no method key are recorded as
                        // CONST places; those inside a method are recorded as METHOD places.
                        if (literalInfo.methodKey == null) IMdPathReferenceDetector.ReferencePlace.CONST
                        else IMdPathReferenceDetector.ReferencePlace.METHOD
                    }
                ).use { ignored1 ->
                    validateAndCompileLiteralInt(
                        node,
                        nsContext,
                        namespaceRegistry,
                        services,
                        fullMOProvider,
                        layoutProvider,
                        context,
                        literalInfo
                    )
                }
            }
            // put returns the previous entry, so a non-null value means the same literal id was
            // compiled twice, and the check fails with IllegalStateException.
            val oldValue = literalCache.put(
                literalInfo.id,
                QueryLiteralCachedValueRtMetadata(value, accContext.diagnostics)
            )
            check(oldValue == null) { "validateAndCompileLiteral result was already cached, $oldValue" }
            return value
        }
    }

    /**
     * Runs the whole compilation: report parser errors, check temp table names, derive the row
     * type, collect parameters, build the batch, fill parameter metadata, then validate each
     * statement and emit row structure and temp table metadata.
     */
    private fun validateAndCompileLiteralInt(
        node: QueryLiteral,
        nsContext: INamespaceContext,
        nsRegistry: INamespaceRegistry,
        services: IBslCtServices,
        fullMOProvider: Function<G5TypeSpec, ICompileTimeMetaObject>,
        layoutProvider: Function<IG5StructuralType, IStructureLayout>,
        context: ILiteralBinder.ILiteralBinderContext,
        literalInfo: QueryLiteralInfo
    ): IQueryLiteralValueRtMetadata {
        // Parser errors are reported as they are, at the error's position or at TextPosition.EMPTY
        // when it has none; they do not stop the steps that follow.
        val errors = literalInfo.parserErrors
        for (error in errors) {
            val exPosition = error.position ?: TextPosition.EMPTY
            context.addDiagnostic(
                exPosition.startIndex,
                exPosition.length,
                tryGetOriginalMessage(error),
                DiagnosticKind.ERROR
            )
        }

        // A created temp table clashes when a persistent view with the same full name exists or
        // its own name is forbidden; after the error it is marked REGULAR, which later stops it
        // being added to the batch view provider and stops real or placeholder metadata being
        // produced for it.
        for (tableInfo in literalInfo.tempTableActions) {
            if (tableInfo is TempTableAction.Create) {
                val viewName: QName = tableInfo.qNames.inLang(services.langAlias())
                val viewProvider: IViewProvider = services.dataLayerServices().viewProvider()
                if (!viewProvider.findView(null, viewName).isEmpty() ||
                    ValidationUtils.isForbiddenViewName(tableInfo.ownName)
                ) {
                    val position = tableInfo.position
                    context.addDiagnostic(
                        position?.startIndex ?: 0,
                        position?.length ?: 0,
                        IMessageList.messages.full_temp_table_name_conflicts_with_persistent(viewName.fullName),
                        DiagnosticKind.ERROR
                    )
                    tableInfo.duplicateKind = TempTableDuplicateKind.REGULAR
                }
            }
        }

        // Only typed kinds carry a row type; reaching NameOnly here means getValueType was not run
        // for this literal first.
        val queryKind = literalInfo.kind
        val rowType: IG5Type? = when (queryKind) {
            QueryKind.WithoutSelect, is QueryKind.Error -> null
            is QueryKind.Typed.Produced -> queryKind.rowType as IG5Type
            is QueryKind.Typed.Exists.Resolved -> queryKind.rowType
            is QueryKind.Typed.Exists.NameOnly -> throw IllegalStateException("Expected type name ${queryKind.typeName} to be already resolved")
        }

        // Parameters are collected before the batch is built, because prepareRawBatch matches
        // parameter nodes to these entries by start and length.
        val parametersInfo = collectParameters(context)

        val (rawBatch: Batch?, parameterContainer: ParameterContainer?) = if (literalInfo.parsedModel != null)
            prepareRawBatch(services, context, fullMOProvider, nsContext, nsRegistry, literalInfo, parametersInfo)
        else
            NULL_PAIR

        val value = QueryLiteralValueRtMetadataBuilder.create()
            .setOriginalText(node.content)
            .setModuleName(literalInfo.moduleName.asQNames())
            .setVisibilityScope(literalInfo.scope)
            .setRowType(rowType)

        // Runs before validation because it needs only the raw batch, whose constants are already
        // inlined and whose parameters are already renamed.
        processParameters(services, rawBatch, parametersInfo, value, parameterContainer)

        // Temp table views come first, then persistent views; DumbTempTablesViewProvider adds
        // views created within this batch, so a later statement can select from a temp table an
        // earlier one created.
        val viewProvider: CompoundViewProvider = CompoundViewProvider(
            services.dataLayerServices().tempTableViewProvider(),
            services.dataLayerServices().viewProvider()
        )
        val batchViewProvider: DumbTempTablesViewProvider =
            DumbTempTablesViewProvider.create(viewProvider, true)
        val names: QNames = literalInfo.moduleName.asQNames()
        val ownerContext = OwnerContext(names, literalInfo.scope)
        val validator: QueryLiteralValidator
        // The validator uses a fixed first day of week and a UTC offset, so validation does not
        // depend on the machine's settings.
        validator = QueryLiteralValidator(
            TreeSqlParserFactory,
            batchViewProvider,
            services.dataLayerServices().typeMirrorRegistry(),
            services.dataLayerServices().baseValueConverter(),
            services.langAlias(),
            DayOfWeek.MONDAY,
            ZoneOffset.UTC,
            nsContext,
            nsRegistry,
            ownerContext
        )

        // Without a batch nothing can be validated, but placeholder row structure and temp table
        // metadata are still produced so that types and tables the literal declares still have
        // metadata.
        if (rawBatch == null) {
            if (queryKind is QueryKind.Typed.Produced) {
                check(rowType is TypedQueryResultRowG5Type) {
                    "Expected row type to be ${TypedQueryResultRowG5Type::class.java.simpleName}, but got ${rowType?.javaClass} ($rowType)"
                }

                produceFakeResultStructureMd(services, rowType, null)
            }
            for (tableAction in literalInfo.tempTableActions) {
                produceFakeTempTableMd(services, ownerContext, tableAction)
            }
        } else {
            checkNotNull(parameterContainer)
            var processedResultRowInfo = false
            // tempTableActions is indexed in step with the statements, one entry per statement,
            // null when a statement neither creates nor drops a table.
            for ((index, rawStatement) in rawBatch.statements.withIndex()) {
                val lastStatement: Boolean = (index == rawBatch.statements.size - 1)
                // Each statement is validated against the batch view provider as it stands at that
                // moment, which already contains temp tables added for earlier statements.
                val validationResult: QueryLiteralValidator.Result<*> =
                    validator.validate(
                        rawStatement,
                        parameterContainer,
                        false,
                        ValidationResultFunction(context)
                    )
                // The temp table action is applied after validation, so a table created by this
                // statement becomes visible only to the statements after it.
                outputResultDiagnostics(context, validationResult)
                val tableAction = literalInfo.tempTableActions[index]
                processTempTableAction(
                    services,
                    context,
                    batchViewProvider,
                    ownerContext,
                    tableAction,
                    validationResult,
                    queryKind
                )
                // Only a data selection, a select that does not create a temp table, is checked
                // for unstable aliases and for its place in the batch.
                if (rawStatement is SelectStatement && !rawStatement.isTempTableCreation()) {
                    // Alias diagnostics are skipped when parser errors exist or validation failed,
                    // since the aliases may come from a partly parsed statement.
                    if (validationResult is QueryLiteralValidator.Result.Success && errors.isEmpty()) {
                        outputUnstableAliasesDiagnostics(
                            services, context,
                            validationResult.result as ValidationResultData
                        )
                    }

                    // A data selection counts only as the last statement; an earlier one gets an
                    // error and continue skips the temp table metadata step for it.
                    if (lastStatement) {
                        // Row metadata comes only from a successful last select of a typed query;
                        // with the Error kind nothing is produced, and a select under
                        // WithoutSelect is an inconsistent state and throws.
                        if (queryKind is QueryKind.Typed) {
                            if (validationResult is QueryLiteralValidator.Result.Success) {
                                val view = (validationResult.result as ValidationResultData).view
                                check(view is ISelectView) { "ISelectView expected but got $view (${view?.javaClass})" }
                                // Set before producing metadata so that the placeholder layout
                                // below is not produced a second time for a Produced row type.
                                processedResultRowInfo = true
                                when (queryKind) {
                                    is QueryKind.Typed.Produced -> {
                                        produceResultStructureMd(services, queryKind.rowType as IG5Type, view)
                                    }
                                    is QueryKind.Typed.Exists.Resolved -> {
                                        // For an existing row type, constructor details are stored
                                        // only when a constructor is needed; null means either an
                                        // error was reported or the type's layout can take the
                                        // fields directly.
                                        val ctorInfo: ConstructorInfo? = findSuitableConstructor(
                                            services,
                                            context,
                                            fullMOProvider,
                                            layoutProvider,
                                            queryKind.rowType,
                                            view,
                                            queryKind.position
                                        )
                                        if (ctorInfo != null) {
                                            value.setRowConstructor(ctorInfo.metaRef.serialize())
                                            value.setNeedValidateTypesOnCall(ctorInfo.needValidateTypes)
                                            // Places are stored only when fields must be reordered
                                            // into parameter positions; an empty list means the
                                            // arguments are in field order.
                                            if (!ctorInfo.argumentPlaces.isEmpty()) {
                                                value.setArgumentPlaces(MdCollectionsBuilder.wrapList(ctorInfo.argumentPlaces))
                                            }
                                        }
                                    }
                                    is QueryKind.Typed.Exists.NameOnly -> {
                                        throw IllegalStateException("Expected typeName ${queryKind.typeName} to be already resolved")
                                    }
                                }
                            }
                        } else if (queryKind == QueryKind.WithoutSelect) {
                            throw IllegalStateException("Expected queryKind to be QueryKind.Typed, but got ${queryKind.javaClass} ($queryKind)")
                        }
                    } else {
                        val position = rawStatement.position ?: TextPosition.EMPTY

                        context.addDiagnostic(
                            position.startIndex,
                            position.length,
                            IMessageList.messages.data_selection_statement_allowed_only_in_last_batch_statement(),
                            DiagnosticKind.ERROR
                        )
                        continue
                    }
                }
                processValidationResultForTempTableCreation(services, ownerContext, validationResult, tableAction)
            }

            // If the last statement never produced a validated select, the Produced row type still
            // gets a placeholder layout built from the last select's aliases.
            if (!processedResultRowInfo && queryKind is QueryKind.Typed.Produced) {
                produceFakeResultStructureMd(services, queryKind.rowType, rawBatch)
            }
        }
        return value.build()
    }

    // Registers namespaces of views, structure types and type constants used in the statement
    internal fun collectNamespaces(context: ILiteralBinder.ILiteralBinderContext, statement: IStatement) {
        // Only NAMED_VIEW items add a namespace; value-based sources and other named items add
        // nothing, and structure and type-mirror namespaces are taken in their English form.
        for (node in statement.nodeSequence()) {
            if (node is NamedFromListItem) {
                if (node.kind == NamedFromListItem.NamedItemKind.NAMED_VIEW) {
                    context.addUsedNs((node.name as QName).namespace)
                }
            } else if (node is StructureExpression) {
                context.addUsedNs(node.structureType.qNames.enNamespace())
            } else if (node is ConstantExpression) {
                val value = node.value
                if (value is TypeMirror) {
                    context.addUsedNs(value.qNames.en().namespace)
                }
            }
        }
    }

    /**
     * Every unstable alias found during validation becomes an error at its node; the message
     * depends on whether it came from an asterisk, a language-dependent name or a duplicate
     * without a suffix.
     */
    private fun outputUnstableAliasesDiagnostics(
        services: IBslCtServices, context: ILiteralBinder.ILiteralBinderContext, validationData: ValidationResultData
    ) {
        for ((key, value) in validationData.unstableAliases) {
            val node = key
            val position = node.position ?: TextPosition.EMPTY
            val message = when (value) {
                is UnstableAliasInfo.AsteriskSelectListItem -> {
                    IMessageList.messages.select_asterisk_forbidden_in_query_literal(QueryTerms.SELECT.inLang(services.langAlias()))
                }

                is UnstableAliasInfo.LangAliasDependant -> {
                    IMessageList.messages.expression_alias_depends_on_lang_alias()
                }

                is UnstableAliasInfo.DuplicateWithoutSuffix -> {
                    IMessageList.messages.duplicate_expression_alias(value.baseAlis)
                }
            }
            context.addDiagnostic(position.startIndex, position.length, message, DiagnosticKind.ERROR)
        }
    }

    /**
     * Finds a constructor of the existing row type for the selected fields: first by name, with
     * each field's name in the current language mapped to its type set, then by position in field
     * order.
     */
    private fun findSuitableConstructor(
        services: IBslCtServices,
        context: ILiteralBinder.ILiteralBinderContext,
        fullMOProvider: Function<G5TypeSpec, ICompileTimeMetaObject>,
        layoutProvider: Function<IG5StructuralType, IStructureLayout>,
        targetType: IG5Type,
        view: IView,
        typeNamePosition: TextPosition?
    ): ConstructorInfo? {
        val typeMO = fullMOProvider.apply(targetType.getSpec())
        val typeSpecByNameProvider: ITypeSpecByNameProvider? = context.getTypeSpecByNameProvider()
        val constructorMethodAndNamedParams: Pair<IParameterCollection, Boolean>
        // The Boolean in the pair records whether the match was by name, which decides below
        // whether argument places have to be computed.
        constructorMethodAndNamedParams = try {
            val constructorMethodInfo: IParameterCollection =
                BslOperations.findConstructor(
                    services.langAlias(), typeSpecByNameProvider,
                    fullMOProvider,
                    targetType, typeMO,
                    OverloadsManager.ArgsInfo(
                        emptyList(),
                        view.fields.associate { field ->
                            field.nameTerm.inLang(services.langAlias()) to field.typeDomain.typesSet
                        }
                    ), true
                )
            Pair(constructorMethodInfo, true)
        } catch (ex: G5BuiltinException) {
            try {
                val constructorMethodInfo: IParameterCollection =
                    BslOperations.findConstructor(
                        services.langAlias(),
                        typeSpecByNameProvider,
                        fullMOProvider,
                        targetType, typeMO,
                        OverloadsManager.ArgsInfo.pos(view.fields
                            .map { field -> field.typeDomain.typesSet }), true
                    )
                Pair(constructorMethodInfo, false)
            } catch (ex2: G5BuiltinException) {
                val position = typeNamePosition ?: TextPosition.EMPTY
                context.addDiagnostic(
                    position.startIndex,
                    position.length,
                    ex.message,
                    DiagnosticKind.ERROR
                )
                return null
            }
        }

        val constructorMethod: IParameterCollection = constructorMethodAndNamedParams.first
        val namedParams: Boolean = constructorMethodAndNamedParams.second
        // Positional matches pass arguments in field order, so only a named match can need a
        // reordering list.
        val places = if (namedParams) getArgumentPlaces(
            services.langAlias(),
            view,
            constructorMethod
        ) else listOf<Int>()
        val needValidateTypes = needCheckTypes(targetType, view, constructorMethod, places)
        // Null is also returned when no constructor call is needed: no type checks, parameter
        // count equal to field count, no reordering, a structural type, and a layout whose fields
        // accept the selected fields in order.
        if (!needValidateTypes && constructorMethod.getParametersCount() == view.fields.size &&
            places.isEmpty() && targetType is IG5StructuralType
        ) {
            val layout: IStructureLayout = layoutProvider.apply(targetType)
            if (isSuitableLayout(view, layout)) {
                return null
            }
        }
        // The constructor's meta reference is serialized later into the metadata value as the row
        // constructor.
        val metaRef = MetaRefBuilder.build(constructorMethod as IMeta, false)
        return ConstructorInfo(metaRef, needValidateTypes, places)
    }

    private fun getArgumentPlaces(
        langAlias: LangAlias,
        view: IView,
        constructor: IParameterCollection
    ): List<Int> {
        // Maps each field to the index of the parameter with its name; for fields A, B, C and
        // parameters B, A, C this gives [1, 0, 2], while parameters A, B, C give [0, 1, 2] and an
        // empty list.
        val result: List<Int> = view.fields.map { field -> constructor.getParamIndex(field.nameTerm.inLang(langAlias)) }
        // parameters already follow the field order, so no explicit places are needed
        if (result[0] == 0 && result.asSequence().zipWithNext().all { (current, next) -> next == current + 1 }) {
            return emptyList()
        }
        return result
    }

    /**
     * Runtime type checks are needed when any field's type set is empty, or when a field can be
     * Undefined but the matching parameter type cannot hold Undefined.
     */
    private fun needCheckTypes(
        rowType: IG5Type,
        view: IView,
        constructor: IParameterCollection,
        argumentPlaces: List<Int>
    ): Boolean {
        for (fieldIndex in 0..<view.fields.size) {
            val field: IField = view.fields.get(fieldIndex)
            if (field.typeDomain.typesSet.isEmpty()) {
                return true
            }

            // With no places the field index is the parameter index; otherwise argumentPlaces maps
            // the field to its parameter.
            val parameterIndex = if (argumentPlaces.isEmpty()) fieldIndex else argumentPlaces[fieldIndex]
            val parameterTypeRefs = constructor.getParameterTypes(parameterIndex)
            // The parameter's declared type refs are resolved against the row type, so generic
            // parameters compare as concrete types.
            val parameterType = GenericUtils.resolve(rowType, null, constructor as IMeta, parameterTypeRefs)
            if (field.typeDomain.typesSet.contains(UndefinedG5Type)
                && !parameterType.contains(UndefinedG5Type)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * A layout is suitable only when it has as many fields as the view and each layout field can
     * hold the types of the view field at the same index.
     */
    private fun isSuitableLayout(view: IView, layout: IStructureLayout): Boolean {
        if (view.fields.size != layout.fields().size) {
            return false
        } else {
            for (index in 0..<view.fields.size) {
                val viewField: IField = view.fields.get(index)
                val layoutField: IStructureLayout.Field = layout.fields().get(index)
                if (!IG5Type.canHoldValue(layoutField.types(), viewField.typeDomain.typesSet)
                    ) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * Keeps the batch view provider in step with the batch: batch-internal creates add a view,
     * batch-internal drops remove one, and a drop of an outside table is rejected only in typed
     * queries.
     */
    private fun processTempTableAction(
        services: IBslCtServices,
        context: ILiteralBinder.ILiteralBinderContext,
        batchViewProvider: DumbTempTablesViewProvider,
        ownerContext: OwnerContext,
        tableAction: TempTableAction?,
        validationResult: QueryLiteralValidator.Result<*>,
        queryKind: QueryKind
    ) {
        when ((tableAction)) {
            is TempTableAction.Create -> {
                // A table created within the batch and not marked as a duplicate is added, so
                // later statements can reference it.
                if (tableAction.batchInternal && tableAction.duplicateKind == TempTableDuplicateKind.NONE) {
                    // On success the validated view is used; on error a placeholder view with one
                    // unknown field is added instead, so later statements that use the table do
                    // not fail only because it is missing.
                    val view: ITempTableView = when (validationResult) {
                        is QueryLiteralValidator.Result.Success -> {
                            (validationResult.result as ValidationResultData).view as ITempTableView
                        }
                        is QueryLiteralValidator.Result.Error -> {
                            ViewMdUtil.createView(
                                createFakeTempTableMd(tableAction, ownerContext),
                                IValueFactory.ScalarValueFactory.INSTANCE
                            ) as ITempTableView
                        }
                    }
                    val result = batchViewProvider.addViewWithDiagnostic(view)
                    if (result is DumbTempTablesViewProvider.ModifyViewsResult.Success) {
                    } else if (result is DumbTempTablesViewProvider.ModifyViewsResult.Error) {
                        // A rejected add is reported at the create action's position.
                        val position = tableAction.position ?: TextPosition.EMPTY
                        context.addDiagnostic(
                            position.startIndex,
                            position.length,
                            result.diagnostic,
                            DiagnosticKind.ERROR
                        )
                    }
                }
            }
            is TempTableAction.Drop -> {
                // Removing the view makes later statements in the batch stop seeing the dropped
                // table.
                if (tableAction.batchInternal) {
                    val viewName: QNames = tableAction.qNames
                    batchViewProvider.removeView(viewName.en(), true)
                } else if (queryKind is QueryKind.Typed) {
                    val position = tableAction.position ?: TextPosition.EMPTY

                    context.addDiagnostic(
                        position.startIndex,
                        position.length,
                        IMessageList.messages.drop_temp_tables_created_outside_batch_in_select_batch_not_allowed(
                            tableAction.qNames.inLang(services.langAlias()).getFullName()
                        ),
                        DiagnosticKind.ERROR
                    )
                }
            }
            // A statement that neither creates nor drops a temp table has no action.
            null -> {}
        }
    }

    /**
     * Sets the work text and parameter list only when a batch exists and it has parameters or
     * value-based sources; in every other case the work text is explicitly set to null.
     */
    private fun processParameters(
        services: IBslCtServices,
        rawBatch: Batch?,
        parametersInfo: List<ParameterInfo>,
        value: QueryLiteralValueRtMetadataBuilder,
        parameterContainer: ParameterContainer?
    ) {
        if (rawBatch != null && parameterContainer != null &&
            (parameterContainer.parameterNames.isNotEmpty() || parameterContainer.sourceNames.isNotEmpty())
        ) {
            val queryTextBuilder = QueryStringBuilder(services.langAlias())
            // The work text is generated from the raw batch in the current language, so it already
            // contains inlined constants and the renamed parameters.
            G5DomainTextGenerator(queryTextBuilder).visit(rawBatch, Unit)
            val text = queryTextBuilder.toString()

            value.setWorkText(text)

            val parameters: MutableList<IQueryLiteralValueRtMetadata.IParameterInfoRtMetadata> =
                ArrayList<IQueryLiteralValueRtMetadata.IParameterInfoRtMetadata>()
            var onlyConstants = true
            // parametersInfo has one entry per embedded expression, in order; constants get a null
            // name, while other entries get their shared name and a flag telling whether the name
            // is used as a value-based source.
            for (parameterInfo in parametersInfo) {
                val parameterName = parameterInfo.name
                val parameterBuilder =
                    QueryLiteralValueRtMetadataBuilder.ParameterInfoRtMetadataBuilder.create()
                if (parameterInfo.value != null) {
                    parameterBuilder.setName(null)
                } else {
                    onlyConstants = false
                    parameterBuilder.setName(parameterName)
                        .setSource(parameterContainer.sourceNames.contains(parameterName))
                }
                val parameter = parameterBuilder.build()
                parameters.add(parameter)
            }

            // The list is stored only if at least one entry is not a constant; an empty
            // parametersInfo leaves onlyConstants true and stores nothing.
            if (!onlyConstants) {
                value.setParameters(MdCollectionsBuilder.wrapMutableList(parameters))
            }
        } else {
            value.setWorkText(null)
        }
    }

    /**
     * Reads every embedded expression from the context and names each by the position of its text
     * among the distinct texts; for texts "a", "b", "a" the names are P0, P1, P0.
     */
    private fun collectParameters(context: ILiteralBinder.ILiteralBinderContext): List<ParameterInfo> {
        // Holds the raw per-expression data read from the context before names are assigned.
        class RawParameterInfo(
            val expressionText: String,
            val type: TypeInfo,
            val value: Any?,
            val startAndLength: com.e1c.g5rt.utils.common.collections.Pair<Int, Int>
        )

        val rawParameterInfo = (0..<context.expressionsCount).map { index ->
            val text = context.getExpressionText(index)
            val type = context.getExpressionType(index)
            val value = context.getExpressionValue(index)
            val pos = context.getExpressionStartAndLength(index)
            RawParameterInfo(text, type, value, pos)
        }

        // distinct keeps first appearances, so names follow the order in which a text first
        // occurs, and equal texts share one parameter.
        val nameByExpression = rawParameterInfo.asSequence()
            .map(RawParameterInfo::expressionText)
            .distinct()
            .withIndex().associate { (index, expression) -> expression to "$PARAMETER_NAME_PREFIX$index" }

        return rawParameterInfo.map { rawParameter ->
            ParameterInfo(
                nameByExpression.getValue(rawParameter.expressionText),
                rawParameter.expressionText,
                rawParameter.type,
                rawParameter.value,
                rawParameter.startAndLength
            )
        }
    }

    /**
     * Reports a TreeSQL exception as an error at its position, or at TextPosition.EMPTY when it
     * has none, using the message returned by tryGetOriginalMessage.
     */
    internal fun handleSqlException(
        context: ILiteralBinder.ILiteralBinderContext,
        ex: TreeSqlG5Exception
    ) {
        val exPosition = ex.position ?: TextPosition.EMPTY
        context.addDiagnostic(
            exPosition.startIndex,
            exPosition.length,
            tryGetOriginalMessage(ex),
            DiagnosticKind.ERROR
        )
    }

    /**
     * Builds the raw batch from the parsed model, inlines supported constants, renames value-based
     * source placeholders and collects the parameter container; AST generation failure is reported
     * and yields NULL_PAIR.
     */
    private fun prepareRawBatch(
        services: IBslCtServices,
        context: ILiteralBinder.ILiteralBinderContext,
        fullMOProvider: Function<G5TypeSpec, ICompileTimeMetaObject>,
        nsContext: INamespaceContext,
        nsRegistry: INamespaceRegistry,
        literalInfo: QueryLiteralInfo,
        parametersInfo: List<ParameterInfo>
    ): Pair<Batch?, ParameterContainer?> {
        val errorCollector = PrepareErrorCollector(literalInfo, context)
        // Each expression's start and length map to its parameter name, so the AST generator can
        // name each parameter node after the expression at that place.
        val parameterPositions =
            parametersInfo.associateBy({
                AstGenerator.ParameterPositionWithLength(
                    it.startAndLength.first,
                    it.startAndLength.second
                )
            }, { it.name })
        val astGenerator = AstGenerator(
            services.dataLayerServices().typeMirrorRegistry(),
            nsContext,
            nsRegistry,
            errorCollector,
            literalInfo.moduleName.asQNames(),
            services.langAlias(),
            parameterPositions,
            false, false,
            true, true,
            literalInfo.parserInput,
            literalInfo.parserErrors.isEmpty()
        )
        val rawBatch: Batch
        try {
            rawBatch = astGenerator.visitBatch(literalInfo.parsedModel!!)
        } catch (ex: TreeSqlG5Exception) {
            handleSqlException(context, ex)
            return NULL_PAIR
        }

        // Insertion-ordered maps keep parameters and sources in the order their nodes are met
        // during the walk; a repeated name overwrites the earlier entry.
        val parameters: MutableMap<String, TreeSqlParameter.TypeOnly> =
            LinkedHashMap<String, TreeSqlParameter.TypeOnly>()
        val valueBasedSources: MutableMap<String, ValueBasedSource> =
            LinkedHashMap<String, ValueBasedSource>()
        val constantIterablesToExpand = mutableListOf<Pair<InListExpression, ConstantExpression>>()
        val iterator = rawBatch.nodeIterator()
        while (iterator.hasNext()) {
            val node = iterator.next()
            if (node is ParameterExpression) {
                // Exactly one collected expression must sit at the node's start and length; no
                // match or more than one throws IllegalStateException.
                val parameterInfo = parametersInfo.singleOrNull {
                    it.startAndLength == com.e1c.g5rt.utils.common.collections.Pair(
                        node.position?.startIndex,
                        node.position?.length
                    )
                } ?: throw IllegalStateException("ParameterInfo for parameter ${node.name.name} not found")

                val parameterName = parameterInfo.name

                val parameterValue = parameterInfo.value
                // A constant is inlined only when the base value converter accepts it, or when it
                // is an iterable whose every element converts; otherwise the node stays a
                // parameter placeholder.
                if (parameterValue != null) {
                    val valueConverted =
                        services.dataLayerServices().baseValueConverter().tryToBase(parameterValue)
                    // a constant unavailable in the data layer is not inlined and stays a parameter placeholder
                    if (
                        valueConverted is ConvertToBaseResult.Success ||
                        isIterableSupportedInDataLayer(services.dataLayerServices().baseValueConverter(), parameterValue)
                    ) {
                        val constant = ConstantExpression.Description.host(parameterValue)
                        // A constant iterable inside an IN list is remembered, so after the walk
                        // it can be replaced by one list entry per item.
                        if (node.parent is InListExpression && parameterValue is ConstantIterable) {
                            val inList = node.parent as InListExpression
                            constantIterablesToExpand.add(Pair(inList, constant))
                        }
                        // The replacement keeps the parameter's position, so later diagnostics
                        // still point at the expression in the literal.
                        iterator.replace(constant.withPosition(node.position))
                    }
                }

                // Every parameter is registered as type-only, including ones whose value was just
                // inlined.
                parameters[parameterName] = createTreeSqlParameter(
                    services,
                    context,
                    parameterInfo,
                    node.position!!
                )
            } else if (node is NamedFromListItem) {
                if (node.kind == NamedFromListItem.NamedItemKind.VALUE_BASED_SOURCE) {
                    val placeHolderName: String = NamespaceUtils.getName(node.name)
                    // A placeholder name is "@#" followed by an index into parametersInfo; "@#2"
                    // takes the third collected expression, whose name then replaces the
                    // placeholder.
                    if (placeHolderName.startsWith("@#")) {
                        val indexStr = placeHolderName.substring(2)
                        val index =
                            indexStr.toInt()
                        val parameterInfo =
                            parametersInfo[index]
                        val parameterName = parameterInfo.name
                        // The node is renamed to "&" plus the parameter name, the same name the
                        // value-based source is registered under.
                        node.name = QName.inStd("&$parameterName")
                        val typeInfo = parameterInfo.typeInfo
                        val source = createValueBasedSourceDescription(
                            services,
                            context,
                            fullMOProvider,
                            typeInfo,
                            node.position!!
                        )
                        valueBasedSources[parameterName] = source
                    }
                }
            }
        }
        // Expansion runs after the walk, so the walk only ever meets the single constant entry; a
        // list x, C, y where C holds three items becomes x, c1, c2, c3, y.
        for ((inList, constant) in constantIterablesToExpand) {
            var i = 0
            while (i < inList.list.size) {
                if (inList.list[i] == constant) {
                    val value = constant.value as ConstantIterable
                    val items = value.asObjects.asSequence()
                            .map(ConstantWithPosition(constant))
                            .toList()
                    inList.list = inList.list.toMutableList().apply { removeAt(i); addAll(i, items) }
                    // The index skips past the inserted items, so they are not compared against
                    // the constant again.
                    i += items.size
                } else {
                    i++
                }
            }
        }

        return Pair(rawBatch, ParameterContainer.create(parameters, valueBasedSources))
    }

    /**
     * True only for an Iterable whose every element is non-null and converts to a base value; an
     * empty iterable gives true and any non-iterable gives false.
     */
    private fun isIterableSupportedInDataLayer(
            dataLayer: BaseValueConverter<IG5Type>,
            value: Any
    ): Boolean {
        if (value is Iterable<*>) {
            return value.all {
                it != null && dataLayer.tryToBase(it) is ConvertToBaseResult.Success
            }
        }

        return false
    }

    /**
     * Builds a type-only parameter: iterable types contribute their element types to the set, and
     * the iterable flag is set when any type is iterable.
     */
    private fun createTreeSqlParameter(
        services: IBslCtServices, context: ILiteralBinder.ILiteralBinderContext,
        parameterInfo: ParameterInfo, position: TextPosition
    ): TreeSqlParameter.TypeOnly {
        // For types Number and Iterable<String>, the set becomes Number and String and the
        // iterable flag is true.
        val (iterableTypes, plainTypes) = parameterInfo.typeInfo.types.partition {
            it.getGenericBase(IterableG5Type) != null
        }
        val allTypes = plainTypes.toMutableSet()
        // single() requires exactly one type argument on the iterable base; that argument is
        // itself a set of types, which is why it is flattened.
        iterableTypes.asSequence()
            .map { it.getGenericBase(IterableG5Type) }
            .requireNoNulls()
            .map { it.typeArgs.single() }
            .flatten()
            .toCollection(allTypes)
        // Unsupported types have already been reported by translateTypeSetInt, and its result is
        // never empty, so the domain always has at least the unknown mirror.
        val types = translateTypeSetInt(services, context, allTypes, position)
        // Qualifiers are collected only for the mirrors for which DescriptorForNullCast yields a
        // value.
        val qualifiers = types.asSequence().mapNotNull(DescriptorForNullCast).toList()

        return TreeSqlParameter.TypeOnly(
            iterableTypes.isNotEmpty(),
            TypeMirrorDomain.create(
                services.dataLayerServices().typeMirrorRegistry().typeMap,
                types, qualifiers
            ),
            parameterInfo.expressionText
        )
    }

    /**
     * Maps each type to its type mirror and reports any type without one as an error at the given
     * position; if none map, the unknown mirror is returned alone.
     */
    private fun translateTypeSetInt(
        services: IBslCtServices,
        context: ILiteralBinder.ILiteralBinderContext,
        types: Set<IG5Type>,
        position: TextPosition
    ): Set<TypeMirror> {
        val result = LinkedHashSet<TypeMirror>()
        val typeMirrorRegistry = services.dataLayerServices().typeMirrorRegistry()

        for (type in types) {
            val typeMirror = typeMirrorRegistry.findTypeMirror(type)
            if (typeMirror == null) {
                context.addDiagnostic(
                    position.startIndex,
                    position.length,
                    IMessageList.messages.unsupported_type_in_query_language(
                        type.spec.qNames.inLang(services.langAlias()).getFullName()
                    ),
                    DiagnosticKind.ERROR
                )
            } else {
                result.add(typeMirror)
            }
        }
        if (result.isEmpty()) {
            result.add(typeMirrorRegistry.typeMap.unknown)
        }
        return result
    }

    /**
     * Builds a value-based source's fields from the element types of the parameter's types; any
     * incompatible type, an empty result or empty common fields make it return
     * FAKE_VALUE_BASED_SOURCE.
     */
    private fun createValueBasedSourceDescription(
        services: IBslCtServices,
        context: ILiteralBinder.ILiteralBinderContext,
        fullMOProvider: Function<G5TypeSpec, ICompileTimeMetaObject>,
        typeInfo: TypeInfo,
        position: TextPosition
    ): ValueBasedSource {
        if (typeInfo.types.isEmpty()) {
            // T_ERROR already stands for a reported error, so only other types without members get
            // a diagnostic.
            if (typeInfo != TypeInfo.T_ERROR) {
                context.addDiagnostic(
                    position.startIndex,
                    position.length,
                    IMessageList.messages.unknown_type_can_not_be_used_as_value_based_source(),
                    DiagnosticKind.ERROR
                )
            }
            return FAKE_VALUE_BASED_SOURCE
        }
        var incompatibleTypesPresent = false
        val allTypes = LinkedHashSet<IG5Type>()
        for (dataSourceType in typeInfo.types) {
            val dataTypes: Set<IG5Type> = getDataSourceTypes(dataSourceType, services, context, position)
            // A type that is neither iterable nor a data source description marks the source as
            // incompatible, but the loop goes on so every bad type is reported.
            if (dataTypes.isEmpty()) {
                incompatibleTypesPresent = true
            }
            allTypes.addAll(dataTypes)
        }
        val allFields: MutableList<List<ValueBasedSourceFieldData>> =
            ArrayList<List<ValueBasedSourceFieldData>>()
        for (rootType in allTypes) {
            val fullMetaObject = fullMOProvider.apply(rootType.spec)
            val fields = ArrayList<ValueBasedSourceFieldData>()
            // Each permanent property of an element type becomes a field unless one of its types
            // is parameterized or has no type mirror; such properties are skipped with a warning.
            for (property in fullMetaObject.permanentMetaProperties) {
                val uncheckedTypes = LinkedHashSet<IG5Type>()
                var skipProperty = false
                for (ref in property.types) {
                    val types: Set<IG5Type>
                    if (ref is G5TypeVariable) {
                        // A type variable on a property can only be resolved against a generic
                        // root type; any other root fails the check.
                        check(rootType is G5GenType) {
                            ("Expected " + G5GenType::class.java.toString() +
                                    " to get type argument " + ref.name + " but got " +
                                    rootType + " (" + rootType.javaClass + ")")
                        }
                        // The type variable is resolved in the root type's context, for example to
                        // the type argument given for it.
                        types = IGeneric.resolve(ref as IG5TypeRef, IGeneric.G5TypeResolveContext.resolveContext(rootType))
                    } else if (ref is G5ParameterizedType) {
                        skipProperty = true
                        context.addDiagnostic(
                            position.startIndex,
                            position.length,
                            IMessageList.messages.unsupported_type_in_query_language(
                                ref.spec.getQNames().getFullName(services.langAlias())
                            ),
                            DiagnosticKind.WARNING
                        )
                        types = emptySet()
                    } else if (ref is IG5Type) {
                        types = setOf(ref)
                    } else {
                        // Any other type ref implementation is outside the cases handled here and
                        // throws.
                        throw IllegalStateException(
                            "Unknown " + IG5TypeRef::class.java + " implementation " +
                                    ref.javaClass
                        )
                    }
                    uncheckedTypes.addAll(types)
                }
                for (type in uncheckedTypes) {
                    if (services.dataLayerServices().typeMirrorRegistry().findTypeMirror(type) == null) {
                        skipProperty = true
                        context.addDiagnostic(
                            position.startIndex,
                            position.length,
                            IMessageList.messages.unsupported_type_in_query_language(
                                type.spec.qNames.inLang(services.langAlias()).getFullName()
                            ),
                            DiagnosticKind.WARNING
                        )
                    }
                }
                if (skipProperty) {
                    continue
                }
                val nameTerm = property.nameTerm
                fields.add(ValueBasedSourceFieldData(nameTerm, uncheckedTypes))
            }
            // An element type with no usable property is an error and makes the whole source
            // incompatible.
            if (fields.isEmpty()) {
                context.addDiagnostic(
                    position.startIndex,
                    position.length,
                    IMessageList.messages.type_does_not_contain_supported_type_properties(
                        rootType.spec.qNames.inLang(services.langAlias()).getFullName()
                    ),
                    DiagnosticKind.ERROR
                )
                incompatibleTypesPresent = true
            }

            allFields.add(fields)
        }
        if (incompatibleTypesPresent) {
            return FAKE_VALUE_BASED_SOURCE
        }
        // allTypes cannot be empty here: typeInfo had at least one type, and a type giving no
        // element types would already have made the source incompatible.
        check(!allFields.isEmpty())
        // Only fields common to every element type are kept, folded pairwise from the first type's
        // list.
        var intersection: List<ValueBasedSourceFieldData> = allFields.get(0)
        for (index in 1..<allFields.size) {
            val p0 = intersection
            val p1 = allFields.get(index)
            intersection = intersectFields(p0, p1)
        }
        // Sorting with NameTermComparator fixes the field order independently of the property
        // order of the first element type.
        val intersection2 =
            intersection
                .sortedWith(NameTermComparator<Term>()).toList()
        if (intersection2.isEmpty()) {
            context.addDiagnostic(
                position.startIndex,
                position.length,
                IMessageList.messages.types_does_not_contain_common_properties_with_supported_types(
                    G5TypeSet.typeSet(allTypes).getSignature(services.langAlias())
                ),
                DiagnosticKind.ERROR
            )
            return FAKE_VALUE_BASED_SOURCE
        }
        return ValueBasedSource.createNotNullable(
            emptyList(),
            ValueBasedSourceDescription(intersection2
                .map { field: ValueBasedSourceFieldData ->
                    ValueBasedSourceField(
                        field.nameTerm,
                        if (field.types.isEmpty()) TypeDomain.UNKNOWN else TypeDomain.create(
                            field.types,
                            field.types.asSequence().mapNotNull(FindQualifiedType).map(ToQualifier).toList()
                        )
                    )
                })
        )
    }

    /**
     * Takes the single type argument of an Iterable base, else of a QueryDataSourceDescription
     * base; a type with both is treated as iterable, and a type with neither is reported and
     * yields an empty set.
     */
    private fun getDataSourceTypes(
        dataType: IG5Type,
        services: IBslCtServices,
        context: ILiteralBinder.ILiteralBinderContext,
        position: TextPosition
    ): Set<IG5Type> {
        val iterableBase: G5GenType? = dataType.getGenericBase(IterableG5Type)
        val dataSourceBase: G5GenType? = dataType.getGenericBase(QueryDataSourceDescriptionG5Type)
        if (iterableBase != null) {
            return iterableBase.typeArgs.single()
        } else if (dataSourceBase != null) {
            return dataSourceBase.typeArgs.single()
        } else {
            context.addDiagnostic(
                position.startIndex,
                position.length,
                IMessageList.messages.value_based_sources_should_be_iterable_or_data_source_subclass(
                    IterableG5Type.qNames.inLang(services.langAlias()).getFullName(),
                    QueryDataSourceDescriptionG5Type.qNames.inLang(services.langAlias()).getFullName(),
                    dataType.spec.qNames.inLang(services.langAlias()).getFullName()
                ),
                DiagnosticKind.ERROR
            )
            return emptySet()
        }
    }

    /**
     * Intersects two field lists: an empty list on either side gives an empty result, and
     * otherwise the result follows the order of fields1, dropping entries for which
     * FieldPairFinder yields null.
     */
    private fun intersectFields(
        fields1: List<ValueBasedSourceFieldData>,
        fields2: List<ValueBasedSourceFieldData>
    ): List<ValueBasedSourceFieldData> {
        if (fields1.isEmpty() || fields2.isEmpty()) {
            return emptyList()
        } else {
            return fields1.asSequence()
                .mapNotNull(FieldPairFinder(fields2))
                .map(MergeFieldPair)
                .toList()
        }
    }

    /**
     * Forwards each validator diagnostic with its position and message, mapping the validator's
     * error and warning kinds onto the compiler's.
     */
    private fun outputResultDiagnostics(
        context: ILiteralBinder.ILiteralBinderContext,
        result: QueryLiteralValidator.Result<*>
    ) {
        for (it in result.diagnostics) {
            context.addDiagnostic(
                it.position.startIndex, it.position.length, it.message,
                when (it.kind) {
                    QueryLiteralValidator.DiagnosticKind.ERROR -> DiagnosticKind.ERROR
                    QueryLiteralValidator.DiagnosticKind.WARNING -> DiagnosticKind.WARNING
                }
            )
        }
    }

    /**
     * Emits a placeholder layout for a Produced row type when no validated view is available:
     * read-only fields with empty type sets, named by the last data selection's aliases, and no
     * constructors.
     */
    private fun produceFakeResultStructureMd(
        services: IBslCtServices,
        rowType: TypedQueryResultRowG5Type,
        rawBatch: Batch?
    ) {
        val layoutExBuilder = StructureLayoutExRtMetadataBuilder.create().setType(rowType)

        // With no select or no aliases, one placeholder field is added, so the layout never has
        // zero fields.
        fun addSingleFakeField() {
            val fieldMd: IFieldExRtMetadata = FieldExRtMetadataBuilder.create()
                .setNames(Term.term("Field", "Поле"))
                .setTypes(G5TypeSet.emptyTypeSet())
                .setHasInitialValue(false)
                .setInitValue(null)
                .setReadOnly(true)
                .setOverride(false)
                .build()
            layoutExBuilder.addFieldsMd(fieldMd)
        }

        // The last statement that is a select not creating a temp table supplies the aliases,
        // whether or not it was the final statement.
        val statement = rawBatch?.statements?.lastOrNull { it is SelectStatement && !it.isTempTableCreation() }
        val select = statement as? SelectStatement
        if (select == null) {
            addSingleFakeField()
        } else {
            // generateFieldAliases runs over the select before the aliases are read; aliases come
            // only from the first union part, and toSet drops duplicate names.
            generateFieldAliases(select, services.langAlias(), null)
            val aliases = select.unionParts[0].selectList.asSequence()
                .filterIsInstance<ExpressionSelectListItem>()
                .map { it.alias }
                .toSet()
            if (aliases.isEmpty()) {
                addSingleFakeField()
            } else {
                for (alias in aliases) {
                    val fieldMd: IFieldExRtMetadata = FieldExRtMetadataBuilder.create()
                        .setNames(Term.term(alias))
                        .setTypes(G5TypeSet.emptyTypeSet())
                        .setHasInitialValue(false)
                        .setInitValue(null)
                        .setReadOnly(true)
                        .setOverride(false)
                        .build()
                    layoutExBuilder.addFieldsMd(fieldMd)
                }
            }
        }
        // The placeholder layout is stored through the same helpers as a real layout, but through
        // the fake-structure metadata collector.
        val layoutMd: IStructureLayoutExRtMetadata = layoutExBuilder
            .setCtorsMd(MdCollectionsBuilder.wrapList(emptyList<IConstructorRtMetadata>()))
            .build()
        // The placeholder layout is stored through services like a real one, so the row type has a
        // layout even when its select failed.
        val metadataCollector = FakeResultStructureMetadataCollector(services)
        StructuralTypeRtMetadataHelper.produceStructureLayoutNoYaml(rowType.qNames, layoutMd, metadataCollector)
        StructuralTypeRtMetadataHelper.produceStructureLayoutEx(rowType.qNames, layoutMd, metadataCollector)
        produceResultStructureTypeGenInfo(services, rowType)
    }

    /**
     * Records the row type's own metadata under its type path; both the real and the placeholder
     * layout paths call this after storing the layout.
     */
    private fun produceResultStructureTypeGenInfo(services: IBslCtServices, rowType: TypedQueryResultRowG5Type) {
        services.setMetadata(
            TypedQueryResultRowTypeMetadataPaths.typePath(rowType.qNames),
            TypedQueryResultRowTypeRtMetadataBuilder.create()
                .setOwnerName(rowType.ownerName)
                .setScope(rowType.visibilityScope)
                .setQNames(rowType.qNames)
                .setOwnName(rowType.ownName)
                .build()
        )
    }

    /**
     * Builds the real row layout from the validated view: one read-only field per view field with
     * its type set, and one constructor with named parameters.
     */
    private fun produceResultStructureMd(services: IBslCtServices, rowType: IG5Type?, view: ISelectView) {
        check(rowType is TypedQueryResultRowG5Type) {
            "Expected row type to be ${TypedQueryResultRowG5Type::class.java.simpleName}, but got ${rowType?.javaClass} ($rowType)"
        }
        val layoutExBuilder = StructureLayoutExRtMetadataBuilder.create().setType(rowType)
        for (field in view.fields) {
            val fieldMd: IFieldExRtMetadata = FieldExRtMetadataBuilder.create()
                .setNames(field.nameTerm)
                .setTypes(G5TypeSet.typeSet(field.typeDomain.typesSet))
                .setHasInitialValue(false)
                .setInitValue(null)
                .setReadOnly(true)
                .setOverride(false)
                .build()
            layoutExBuilder.addFieldsMd(fieldMd)
        }
        // The constructor takes every field in order, so a view with three fields gets arguments
        // for field indexes 0, 1 and 2, none using field initial values as defaults.
        val ctorArgsMd = view.fields.indices.map { index ->
            ConstructorArgRtMetadataBuilder.create()
                .setFieldIndex(index)
                .setUseFieldInitAsDefaultValue(false)
                .build()
        }
        val ctorMd: IConstructorRtMetadata = ConstructorRtMetadataBuilder.create()
            .setArgs(MdCollectionsBuilder.wrapList(ctorArgsMd))
            .addAnnotations(NamedParamsG5Annotation)
            .build()
        val layoutMd: IStructureLayoutExRtMetadata = layoutExBuilder
            .setCtorsMd(MdCollectionsBuilder.wrapList(listOf(ctorMd)))
            .build()
        val metadataCollector = ResultStructureMetadataCollector(services)
        StructuralTypeRtMetadataHelper.produceStructureLayoutNoYaml(rowType.qNames, layoutMd, metadataCollector)
        StructuralTypeRtMetadataHelper.produceStructureLayoutEx(rowType.qNames, layoutMd, metadataCollector)
        produceResultStructureTypeGenInfo(services, rowType)
    }

    /**
     * Placeholder temp table metadata is stored only for tables that outlive the batch and are not
     * duplicates.
     */
    private fun produceFakeTempTableMd(
        services: IBslCtServices,
        ownerContext: OwnerContext,
        tableAction: TempTableAction?
    ) {
        if (tableAction is TempTableAction.Create && !tableAction.batchInternal &&
            tableAction.duplicateKind == TempTableDuplicateKind.NONE
        ) {
            val viewMd = createFakeTempTableMd(tableAction, ownerContext)
            services.setMetadata(
                TempTableViewMetadataPaths.tempTableViewPath(tableAction.qNames).path,
                ViewMdHelpers.viewMd(viewMd)
            )
        }
    }

    /**
     * The placeholder takes its full names and own name from the create action, its owner and
     * scope from the literal's owner context, and has the single unknown field.
     */
    private fun createFakeTempTableMd(
        tableAction: TempTableAction.Create,
        ownerContext: OwnerContext
    ): TempTableViewMetadata {
        val ownName = Term.term(tableAction.ownName)
        return TempTableViewMetadata(
            tableAction.qNames,
            ownerContext.ownerName,
            ownName,
            ownerContext.scope,
            listOf(FAKE_TEMP_TABLE_FIELD_MD)
        )
    }

    /**
     * Stores metadata for a temp table that outlives the batch once its creating statement has
     * been validated, or a placeholder when validation failed.
     */
    private fun processValidationResultForTempTableCreation(
        services: IBslCtServices,
        ownerContext: OwnerContext,
        result: QueryLiteralValidator.Result<*>,
        tableAction: TempTableAction?
    ) {
        if (tableAction !is TempTableAction.Create) {
            return
        }
        when (result) {
            is QueryLiteralValidator.Result.Success -> {
                val view = (result.result as ValidationResultData).view
                check(view is ITempTableView) { "ITempTableView expected but got $view (${view?.javaClass})" }
                if (!tableAction.batchInternal) {
                    // Field metadata follows the field kind: expression fields keep their text,
                    // identity fields only their name, and table fields record whether a default
                    // value exists; any other kind throws.
                    val fieldsMd: List<FieldMetadata> = view.fields.map { field ->
                        when (field) {
                            is IExpressionField -> ExpressionFieldMetadata(
                                field.nameTerm,
                                field.typeDomain,
                                field.expressionText
                            )
                            is IIdentityField -> IdentityFieldMetadata(field.nameTerm)
                            is ITableField -> TableFieldMetadata(
                                field.nameTerm,
                                field.typeDomain,
                                null,
                                field.defaultValue != null
                            )
                            else -> throw IllegalStateException("Unknown field implementation $field (${field.javaClass})")
                        }
                    }
                    // Only a non-duplicate table gets metadata; a duplicate of a kind other than
                    // TEMP_TABLE instead has any pending metadata at that path taken out of
                    // delayed generation.
                    if (tableAction.duplicateKind == TempTableDuplicateKind.NONE) {
                        val viewMd = TempTableViewMetadata(
                            view.qNames,
                            view.ownerName,
                            view.ownName,
                            view.visibilityScope,
                            fieldsMd
                        )
                        services.setMetadata(
                            TempTableViewMetadataPaths.tempTableViewPath(view.qNames).path,
                            ViewMdHelpers.viewMd(viewMd)
                        )
                    } else if (tableAction.duplicateKind != TempTableDuplicateKind.TEMP_TABLE) {
                        services.removeMetadataFromDelayedGeneration(
                            TempTableViewMetadataPaths.tempTableViewPath(view.qNames).path
                        )
                    }
                }
            }
            is QueryLiteralValidator.Result.Error -> {
                produceFakeTempTableMd(services, ownerContext, tableAction)
            }
        }
    }

    /**
     * Validation result data: the view built for the statement, nullable, and the aliases flagged
     * as unstable, keyed by the query node used for the diagnostic position.
     */
    internal data class ValidationResultData(
        val view: IView?,
        val unstableAliases: Map<IQueryNode, UnstableAliasInfo>
    )

    /**
     * Cache entry pairing the compiled metadata with the diagnostics gathered while producing it,
     * replayed when the same literal is compiled again.
     */
    private class QueryLiteralCachedValueRtMetadata(
        val value: IQueryLiteralValueRtMetadata,
        val diagnostics: List<DiagnosticInfo>
    )

    /**
     * One embedded expression: the name it shares with equal texts, its text, type, compile-time
     * value if any, and the start and length used to find its parameter node in the batch.
     */
    private class ParameterInfo(
        val name: String,
        val expressionText: String,
        val typeInfo: TypeInfo,
        val value: Any?,
        val startAndLength: com.e1c.g5rt.utils.common.collections.Pair<Int, Int>
    )

    /**
     * The chosen row constructor, whether its arguments need runtime type checks, and the
     * parameter index per field, empty when fields are already in parameter order.
     */
    private class ConstructorInfo(
        val metaRef: MetaRefBuilder.MetaRef,
        val needValidateTypes: Boolean,
        val argumentPlaces: List<Int>
    )

    /**
     * A candidate value-based source field: its name term and the types its property may hold.
     */
    internal class ValueBasedSourceFieldData(
        val nameTerm: Term,
        val types: Set<IG5Type>
    )

    /**
     * Key of the services cache map that holds compiled literals by literal id.
     */
    private const val VALIDATE_RESULT_CACHE_KEY = "QueryLiteralBinderValidateResult"
    /**
     * Parameter names are this prefix plus the index of the distinct expression text, so they read
     * P0, P1 and so on.
     */
    private const val PARAMETER_NAME_PREFIX = "P"
}
