/*
 * Builds, for each query statement, a fully wired set of TreeSQL processing components from one
 * shared configuration, then runs a caller's lambda against them. The facility holds settings that
 * last across queries. Each call to process creates a new Context, so objects built inside it,
 * such as the alias generator and scope manager, are new every time. Inside Context the components
 * depend on each other in cycles. Some are therefore constructed first and completed later through
 * init calls, in an order the constructor fixes.
 */
package com.e1c.g5.treesql.lang

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.impl.CompoundViewProvider
import com.e1c.g5.datalayer.views.impl.TvfViewProvider
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.FakeParameterCachingBoundContainer
import com.e1c.g5.treesql.FakeValueValidatorBindingContainer
import com.e1c.g5.treesql.IParameterCachingBoundContainer
import com.e1c.g5.treesql.IValueValidatorBindingContainer
import com.e1c.g5.treesql.TypeInfoContext
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.customsource.IExternalConnectionsManagerBase
import com.e1c.g5.treesql.customsource.IValueBasedSourceDataGetterFactory
import com.e1c.g5.treesql.customsource.IValueBasedSourceDescriptionGenerator
import com.e1c.g5.treesql.customsource.ValueBasedSourceDescription
import com.e1c.g5.treesql.internal.lang.computation.ConstComputer
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.schema.IFieldExpressionProvider
import com.e1c.g5.treesql.internal.lang.transformation.AttributeResolver
import com.e1c.g5.treesql.internal.lang.transformation.ExpressionOptimizer
import com.e1c.g5.treesql.internal.lang.transformation.TablePredicateAppender
import com.e1c.g5.treesql.internal.lang.transformation.context.OuterJoinedDeterminer
import com.e1c.g5.treesql.internal.lang.transformation.context.ScopeManager
import com.e1c.g5.treesql.internal.lang.transformation.context.TableAliasGenerator
import com.e1c.g5.treesql.internal.lang.transformation.context.ViewJoinsProcessor
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.FieldLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.TableLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.DomainExpressionTypeCalculator
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.InitialTransformer
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.RestrictedElementTransformer
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.SmartCastGenerator
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.StatementAligner
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.UnstableAliasesCollector
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.VirtualViewProcessor
import com.e1c.g5.treesql.internal.lang.transformation.rls.RlsPredicateAppender
import com.e1c.g5.treesql.internal.lang.validation.AstValidator
import com.e1c.g5.treesql.internal.lang.validation.QueryNodeValidator
import com.e1c.g5.treesql.lang.execution.AllAccess
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.lang.parameters.EmptyParameterMetaContainer
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.LangAlias

import java.text.Collator
import java.util.IdentityHashMap
import java.util.TreeMap

import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId

/**
 * Long-lived configuration read by every Context. Nullable collaborators may be absent: a null
 * ownerContext gives most components a null owner name, and a null accessControl is replaced by
 * AllAccess where it is used. valueBasedSourceDescriptions is an identity map keyed by collection
 * instance, so two equal but distinct collections get separate entries. The same map object goes
 * to every TableLinker this facility creates.
 */
class TreeSqlDomainFacility(
    private val collator: Collator,
    private val langAlias: LangAlias,
    val namespaceContext: INamespaceContext,
    private val ownerContext: OwnerContext?,
    private val supportEngineerMode: Boolean,
    private val textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
    private val typesMapping: ITypesMapping?,
    private val dbTypeRegistry: IDbTypeRegistry,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val externalConnectionsManager: IExternalConnectionsManagerBase,
    private val baseValueConverter: BaseValueConverter<IG5Type>,
    private val disableTypeValidationOnCompare: Boolean,
    viewProvider: IViewProvider,
    private val virtualViewProcessingProvider: IVirtualViewProcessingProvider,
    private val accessControl: IAccessControl?,
    private val fieldExpressionProvider: IFieldExpressionProvider,
    private val disableTempTableNameUniqueCheck: Boolean,
    private val functionRegistry: IFunctionRegistry,
    private val valueBasedSourceDescriptionGenerator: IValueBasedSourceDescriptionGenerator?,
    private val valueBasedSourceDescriptions: IdentityHashMap<Collection<*>, ValueBasedSourceDescription>,
    private val valueBasedSourceDataGetterFactory: IValueBasedSourceDataGetterFactory?,
    private val inlineParameters: Boolean,
    private val parameterTypeDeduceMode: Boolean,
    private val allowUnknownType: Boolean,
    private val beginOfWeek: DayOfWeek,
    private val timeZone: ZoneId,
    private val isV8: Boolean,
    private val excludeFieldDefaultValueProcessing: Boolean,
    private val typeInfoContext: TypeInfoContext
) {

    // The constructor argument of the same name is not kept. This property combines it with
    // TvfViewProvider in a CompoundViewProvider, and every component built in Context receives
    // this combined provider.
    private val viewProvider: IViewProvider = CompoundViewProvider(viewProvider, TvfViewProvider)

    // Fails at construction with IllegalArgumentException, so no Context is ever built with both
    // flags on. For example, parameterTypeDeduceMode = true with inlineParameters = false passes,
    // while both true throws.
    init {
        // Parameter inlining cannot be combined with parameter type deduction
        require(!(parameterTypeDeduceMode && inlineParameters))
    }

    // Per-statement wiring of the processing components. As an inner class it reads the facility's
    // private settings directly. Its namespaceContext parameter shadows the facility property, so
    // the components below get the per-call value that process resolved. Only the ten public
    // properties are exposed. Objects such as the scope manager, validator, constant computer and
    // statement aligner stay local and are reached only through the components that hold them.
    inner class Context(
        statement: IStatement,
        parameterValues: ParameterMetaContainer,
        derivativeParameterContainer: DerivativeParameterContainer,
        valueValidatorBindingContainer: IValueValidatorBindingContainer,
        parameterBoundContainer: IParameterCachingBoundContainer,
        usedReadRights: MutableMap<QName, INamedView>,
        namespaceContext: INamespaceContext,
        unstableAliasesCollector: UnstableAliasesCollector?,
        validateOnly: Boolean
    ) {

        val tableLinker: TableLinker
        val fieldLinker: FieldLinker
        /**
         * Declared as the interface. The concrete DomainExpressionTypeCalculator is kept in a
         * local until its own init has run, and only then assigned here.
         */
        val typeCalculator: ITypeCalculator
        val initialTransformer: InitialTransformer
        val astValidator: AstValidator
        val attributeResolver: AttributeResolver
        val rlsPredicateAppender: RlsPredicateAppender
        val expressionOptimizer: ExpressionOptimizer
        val virtualViewProcessor: VirtualViewProcessor
        val restrictedElementTransformer: RestrictedElementTransformer

        init {
            // One alias generator per Context, built from the statement being processed. It is
            // shared by the view joins processor, attribute resolver, statement aligner, initial
            // transformer, RLS appender and virtual view processor.
            val tableAliasGenerator = TableAliasGenerator(statement)
            // Constructed before the linkers exist; it receives tableLinker and fieldLinker later
            // through init, after both are built.
            val viewJoinsProcessor = ViewJoinsProcessor(
                langAlias,
                namespaceContext,
                ownerContext?.ownerName,
                this@TreeSqlDomainFacility.viewProvider,
                fieldExpressionProvider,
                parameterBoundContainer,
                tableAliasGenerator
            )
            // Created without its scope manager and table linker. Those come from init further
            // down, because the scope manager itself needs the table linker first.
            fieldLinker = FieldLinker(
                langAlias,
                namespaceContext,
                ownerContext?.ownerName,
                this@TreeSqlDomainFacility.typeMirrorRegistry,
                this@TreeSqlDomainFacility.viewProvider
            )
            // Its type calculator, scope manager and smart cast generator do not exist yet, so
            // they are supplied by init once the type calculator is complete. A null accessControl
            // falls back to AllAccess here. usedReadRights is the same map instance the caller
            // handed to process.
            attributeResolver = AttributeResolver(
                langAlias,
                namespaceContext,
                supportEngineerMode,
                accessControl ?: AllAccess,
                this@TreeSqlDomainFacility.viewProvider,
                typesMapping,
                this@TreeSqlDomainFacility.typeMirrorRegistry,
                fieldExpressionProvider,
                tableAliasGenerator,
                viewJoinsProcessor,
                usedReadRights,
                parameterBoundContainer
            )
            // Gets the parameter values and the deduce and unknown-type flags at construction. Its
            // type calculator and validator are supplied later through init.
            tableLinker = TableLinker(
                langAlias,
                namespaceContext,
                ownerContext,
                textGeneratorFactory,
                this@TreeSqlDomainFacility.viewProvider,
                this@TreeSqlDomainFacility.typeMirrorRegistry,
                valueBasedSourceDescriptionGenerator,
                valueBasedSourceDescriptions,
                valueBasedSourceDataGetterFactory,
                baseValueConverter,
                externalConnectionsManager,
                parameterValues,
                parameterTypeDeduceMode,
                allowUnknownType
            )
            // Shared scope tracking for the validator, type calculator, field linker, attribute
            // resolver, predicate appender, statement aligner, initial transformer and virtual
            // view processor. It needs the table linker at construction, which is why tableLinker
            // is built above.
            val scopeManager = ScopeManager(namespaceContext, tableLinker)
            // A single instance shared by the validator, the type calculator and the table
            // predicate appender.
            val outerJoinedDeterminer = OuterJoinedDeterminer()
            // disableTypeValidationOnCompare and disableTempTableNameUniqueCheck reach only this
            // validator. Its type calculator, field linker and constant computer are set through
            // init once those exist.
            val validator = QueryNodeValidator(
                langAlias,
                namespaceContext,
                ownerContext?.ownerName,
                this@TreeSqlDomainFacility.viewProvider,
                functionRegistry,
                this@TreeSqlDomainFacility.typeMirrorRegistry,
                scopeManager,
                outerJoinedDeterminer,
                parameterValues,
                derivativeParameterContainer,
                valueValidatorBindingContainer,
                parameterTypeDeduceMode,
                disableTypeValidationOnCompare,
                disableTempTableNameUniqueCheck
            )
            // Constructed before the type calculator, which takes it as a constructor argument.
            // The cycle is closed by smartCastGenerator.init(typeCalculator) right after.
            val smartCastGenerator =
                SmartCastGenerator(
                    langAlias, namespaceContext, ownerContext?.ownerName, this@TreeSqlDomainFacility.viewProvider, this@TreeSqlDomainFacility.typeMirrorRegistry
                )

            // Kept as the concrete type so its own init can be called below. It takes the already
            // built but not yet initialized linkers, resolver and validator.
            val typeCalculator = DomainExpressionTypeCalculator(
                langAlias,
                namespaceContext,
                functionRegistry,
                this@TreeSqlDomainFacility.typeMirrorRegistry,
                parameterValues,
                derivativeParameterContainer,
                attributeResolver,
                validator,
                tableLinker,
                fieldLinker,
                smartCastGenerator,
                scopeManager,
                outerJoinedDeterminer,
                valueValidatorBindingContainer,
                parameterTypeDeduceMode
            )
            smartCastGenerator.init(typeCalculator)
            // The constant computer needs the type calculator, and the type calculator gets the
            // constant computer back through init on the next step. In parameter type deduction
            // mode it receives null instead of parameterValues, so the caller's values are not
            // available to it. The derivative parameters are passed in either mode.
            val constComputer = ConstComputer(
                collator,
                langAlias,
                namespaceContext,
                ownerContext?.ownerName,
                this@TreeSqlDomainFacility.typeMirrorRegistry,
                this@TreeSqlDomainFacility.viewProvider,
                functionRegistry,
                dbTypeRegistry,
                typeCalculator,
                if (parameterTypeDeduceMode) null else parameterValues,
                derivativeParameterContainer.parameters,
                beginOfWeek,
                timeZone
            )
            typeCalculator.init(constComputer)
            this.typeCalculator = typeCalculator
            // From here on, each component built above receives the collaborators it could not
            // take at construction. Every argument must already exist: the validator and table
            // linker need the finished type calculator, the field linker needs the scope manager,
            // and the view joins processor needs both linkers.
            validator.init(typeCalculator, fieldLinker, constComputer)
            tableLinker.init(typeCalculator, validator)
            fieldLinker.init(scopeManager, tableLinker)
            attributeResolver.init(typeCalculator, scopeManager, smartCastGenerator)
            viewJoinsProcessor.init(tableLinker, fieldLinker)
            // Created after the init calls above, so this and every component below receive
            // collaborators whose init has already run.
            val tablePredicateAppender = TablePredicateAppender(langAlias, fieldLinker, scopeManager, outerJoinedDeterminer)
            // inlineParameters and the optional unstableAliasesCollector are passed only to this
            // aligner, which the initial transformer then receives.
            val statementAligner = StatementAligner(
                langAlias,
                namespaceContext,
                ownerContext?.ownerName,
                textGeneratorFactory,
                functionRegistry,
                this@TreeSqlDomainFacility.typeMirrorRegistry,
                baseValueConverter,
                parameterValues,
                parameterBoundContainer,
                tableAliasGenerator,
                scopeManager,
                tableLinker,
                validator,
                inlineParameters,
                parameterTypeDeduceMode,
                unstableAliasesCollector
            )
            // Built before initialTransformer and virtualViewProcessor because both take this same
            // instance.
            restrictedElementTransformer =
                RestrictedElementTransformer(
                    langAlias, typeCalculator, this@TreeSqlDomainFacility.typeMirrorRegistry, constComputer, derivativeParameterContainer, parameterTypeDeduceMode
                )
            // Receives parameterTypeDeduceMode || validateOnly as a single flag, so a
            // validate-only run looks the same here as type deduction. For example, validateOnly =
            // true with deduction off still passes true. excludeFieldDefaultValueProcessing is
            // used only by this transformer.
            initialTransformer = InitialTransformer(
                langAlias,
                namespaceContext,
                ownerContext,
                this@TreeSqlDomainFacility.viewProvider,
                functionRegistry,
                this@TreeSqlDomainFacility.typeMirrorRegistry,
                baseValueConverter,
                fieldExpressionProvider,
                tableAliasGenerator,
                typeCalculator,
                tableLinker,
                fieldLinker,
                constComputer,
                derivativeParameterContainer,
                valueValidatorBindingContainer,
                parameterValues,
                parameterBoundContainer,
                this@TreeSqlDomainFacility.dbTypeRegistry,
                statementAligner,
                validator,
                restrictedElementTransformer,
                parameterTypeDeduceMode || validateOnly,
                isV8,
                excludeFieldDefaultValueProcessing,
                viewJoinsProcessor,
                this@TreeSqlDomainFacility.typeInfoContext,
                scopeManager
            )
            // Works from the already wired linkers, validator and type calculator. It takes only
            // the owner name, not the whole owner context.
            astValidator = AstValidator(
                langAlias,
                ownerContext?.ownerName,
                this@TreeSqlDomainFacility.viewProvider,
                this@TreeSqlDomainFacility.typeMirrorRegistry,
                typesMapping,
                tableLinker,
                fieldLinker,
                validator,
                typeCalculator
            )
            // As with the attribute resolver, a null accessControl becomes AllAccess, and
            // supportEngineerMode reaches only these two components. It shares the alias generator
            // and the table predicate appender with the rest of this Context.
            rlsPredicateAppender =
                RlsPredicateAppender(
                    collator,
                    langAlias,
                    supportEngineerMode,
                    accessControl ?: AllAccess,
                    typesMapping,
                    this@TreeSqlDomainFacility.viewProvider,
                    virtualViewProcessingProvider,
                    textGeneratorFactory,
                    functionRegistry,
                    this@TreeSqlDomainFacility.typeMirrorRegistry,
                    baseValueConverter,
                    fieldExpressionProvider,
                    attributeResolver,
                    tableAliasGenerator,
                    tablePredicateAppender,
                    beginOfWeek,
                    timeZone,
                    isV8
                )
            // Uses the same collator, constant computer and type calculator instances as the
            // validation components of this Context.
            expressionOptimizer = ExpressionOptimizer(
                collator,
                langAlias,
                namespaceContext,
                functionRegistry,
                this@TreeSqlDomainFacility.typeMirrorRegistry,
                dbTypeRegistry,
                tableLinker,
                typeCalculator,
                constComputer
            )
            // Receives the enclosing facility itself, together with the shared predicate appender,
            // restricted element transformer and parameter containers.
            virtualViewProcessor =
                VirtualViewProcessor(
                    langAlias,
                    typeCalculator,
                    constComputer,
                    derivativeParameterContainer,
                    virtualViewProcessingProvider,
                    tablePredicateAppender,
                    this@TreeSqlDomainFacility.typeMirrorRegistry,
                    fieldLinker,
                    tableAliasGenerator,
                    this@TreeSqlDomainFacility,
                    this@TreeSqlDomainFacility.viewProvider,
                    scopeManager,
                    parameterValues,
                    parameterBoundContainer,
                    restrictedElementTransformer
                )
        }
    }

    // Creates a new Context for the statement and runs processor with that Context as receiver,
    // returning its result. Default arguments are evaluated on each call, so a call without
    // explicit values gets its own DerivativeParameterContainer and its own empty TreeMap for used
    // read rights. To read the collected rights afterwards, the caller must pass its own map.
    inline fun <TReturn, TStatement : IStatement> process(
        statement: TStatement,
        parameterValues: ParameterMetaContainer = EmptyParameterMetaContainer,
        derivativeParameterContainer: DerivativeParameterContainer = DerivativeParameterContainer(),
        valueValidatorBindingContainer: IValueValidatorBindingContainer = FakeValueValidatorBindingContainer,
        parameterBoundContainer: IParameterCachingBoundContainer = FakeParameterCachingBoundContainer,
        usedReadRights: MutableMap<QName, INamedView> = TreeMap<QName, INamedView>(),
        namespaceContext: INamespaceContext? = null,
        unstableAliasesCollector: UnstableAliasesCollector? = null,
        validateOnly: Boolean = false,
        processor: Context.(TStatement) -> TReturn
    ): TReturn {
        // A null argument selects the facility's own context. The separate name keeps the resolved
        // value apart from the parameter, which shadows the property.
        val namespaceContext1 = namespaceContext ?: this.namespaceContext

        val context = Context(
            statement,
            parameterValues,
            derivativeParameterContainer,
            valueValidatorBindingContainer,
            parameterBoundContainer,
            usedReadRights,
            namespaceContext1,
            unstableAliasesCollector,
            validateOnly
        )

        // The Context constructor has finished all wiring before processor runs, so every property
        // is ready inside the lambda.
        return context.processor(statement)
    }

}
