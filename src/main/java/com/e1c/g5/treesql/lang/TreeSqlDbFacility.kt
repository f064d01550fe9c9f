/*
 * Holds the database-wide services and settings that query processing needs, and builds a fresh
 * Context for every call to `process`. The Context wires two parallel pipelines: a domain side,
 * which uses the configured language alias, type mirror registry and parameters, and a database
 * side, which uses English, DbTypeMirrorRegistry and no parameters. Its init block has to create
 * objects that depend on each other in a cycle, so it constructs them first and connects them
 * afterwards through `init` calls. A lambda on the statement slicer also defers one of these links
 * until the slicer exists.
 */
package com.e1c.g5.treesql.lang

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.dbms.DB_BASE_VALUE_CONVERTER
import com.e1c.g5.datalayer.typemirrors.dbms.DbTypeMirrorRegistry
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.impl.CompoundViewProvider
import com.e1c.g5.datalayer.views.impl.TvfViewProvider
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.FakeValueValidatorBindingContainer
import com.e1c.g5.treesql.customsource.FakeExternalConnectionsManagerBase
import com.e1c.g5.treesql.customsource.IExternalConnectionsManagerBase
import com.e1c.g5.treesql.customsource.IValueBasedSourceDataGetterFactory
import com.e1c.g5.treesql.customsource.IValueBasedSourceDescriptionGenerator
import com.e1c.g5.treesql.customsource.ValueBasedSourceDescription
import com.e1c.g5.treesql.internal.lang.computation.ConstComputer
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.transformation.ConstEliminator
import com.e1c.g5.treesql.internal.lang.transformation.ExpressionOptimizer
import com.e1c.g5.treesql.internal.lang.transformation.PredicateNormalizer
import com.e1c.g5.treesql.internal.lang.transformation.compound.StatementSlicer
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicerFactory
import com.e1c.g5.treesql.internal.lang.transformation.context.FakeOuterJoinedDeterminer
import com.e1c.g5.treesql.internal.lang.transformation.context.FakeScopeManager
import com.e1c.g5.treesql.internal.lang.transformation.context.OuterJoinedDeterminer
import com.e1c.g5.treesql.internal.lang.transformation.context.ScopeManager
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.FieldLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.TableLinker
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.DomainExpressionTypeCalculator
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.PassThroughTypeCalculator
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.SlicedExpressionTypeCalculator
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.FakeSmartCastGenerator
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.SmartCastGenerator
import com.e1c.g5.treesql.internal.lang.validation.FakeQueryNodeValidator
import com.e1c.g5.treesql.lang.parameters.EmptyParameterMetaContainer
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias
import java.text.Collator
import java.util.IdentityHashMap
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId

class TreeSqlDbFacility(
    private val collator: Collator,
    private val langAlias: LangAlias,
    private val textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
    private val typesMapping: ITypesMapping,
    private val converterProvider: IValueDbConverterProvider,
    private val dbTypeRegistry: IDbTypeRegistry,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val baseValueConverter: BaseValueConverter<IG5Type>,
    private val externalConnectionsManager: IExternalConnectionsManagerBase,
    viewProvider: IViewProvider,
    private val viewMappingProvider: IViewMappingProvider,
    private val functionRegistry: IFunctionRegistry,
    private val valueBasedSourceDescriptionGenerator: IValueBasedSourceDescriptionGenerator?,
    private val valueBasedSourceDescriptions: IdentityHashMap<Collection<*>, ValueBasedSourceDescription>,
    private val valueBasedSourceDataGetterFactory: IValueBasedSourceDataGetterFactory?,
    private val slicerFactoryCreator: (Context) -> IExpressionSlicerFactory,
    private val beginOfWeek: DayOfWeek,
    private val timeZone: ZoneId,
) {
    /**
     * The view provider supplied to the constructor is wrapped together with TvfViewProvider.
     * Every linker and calculator in Context receives this compound provider, not the constructor
     * argument alone.
     */
    private val viewProvider: IViewProvider = CompoundViewProvider.create(listOf(viewProvider, TvfViewProvider))

    /**
     * Each call builds a new Context, so linkers, calculators and the slicer are never shared
     * between calls. The Context is created with the given parameters and handed straight to
     * `processor`, whose result is returned unchanged. When `parameterValues` is omitted,
     * EmptyParameterMetaContainer is used.
     */
    inline fun <TReturn> process(
        parameterValues: ParameterMetaContainer = EmptyParameterMetaContainer,
        derivativeParameterContainer: DerivativeParameterContainer,
        processor: (Context) -> TReturn,
    ): TReturn = processor(Context(parameterValues, derivativeParameterContainer))

    /**
     * As an inner class, Context reads the enclosing facility's constructor values directly. Its
     * getters below pass those values through to code that only holds a Context.
     */
    inner class Context(
        parameterValues: ParameterMetaContainer,
        val derivativeParameterContainer: DerivativeParameterContainer,
    ) {
        // This property must stay declared above the init block. Kotlin runs property initializers
        // and init blocks in textual order, and the init block reads `parameterContainer` when it
        // builds the domain table linker.
        val parameterContainer: ParameterMetaContainer = parameterValues

        val typesMapping: ITypesMapping
            get() = this@TreeSqlDbFacility.typesMapping

        val dbTypeRegistry: IDbTypeRegistry
            get() = this@TreeSqlDbFacility.dbTypeRegistry

        val viewProvider: IViewProvider
            get() = this@TreeSqlDbFacility.viewProvider

        val valueDbConverterProvider: IValueDbConverterProvider
            get() = converterProvider

        val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>
            get() = this@TreeSqlDbFacility.typeMirrorRegistry

        val externalConnectionsManager: IExternalConnectionsManagerBase
            get() = this@TreeSqlDbFacility.externalConnectionsManager

        val baseValueConverter: BaseValueConverter<IG5Type>
            get() = this@TreeSqlDbFacility.baseValueConverter

        // These paired properties follow one split: names starting with `domain` work with the
        // configured alias and type mirror registry, and names starting with `db` work with
        // English and DbTypeMirrorRegistry. All of them are assigned in the init block.
        val domainFieldLinker: FieldLinker
        val domainTypeCalculator: ITypeCalculator
        val dbTypeCalculator: ITypeCalculator
        // This is lateinit because the database type calculator captures a lambda that reads it
        // before assignment. It is set near the end of the init block, and the private setter
        // keeps it from being replaced afterwards.
        lateinit var statementSlicer: StatementSlicer
            private set

        val expressionOptimizer: ExpressionOptimizer
        val predicateNormalizer: PredicateNormalizer
        val dbFieldLinker: FieldLinker
        val smartCastGenerator: SmartCastGenerator

        val constEliminator: ConstEliminator

        init {
            // The domain linker receives the value-based source description generator and getter
            // factory, the external connections manager and the context's parameters. The database
            // linker below receives none of these.
            val domainTableLinker = TableLinker(
                langAlias, SystemNamespaceContext, null, textGeneratorFactory,
                viewProvider, typeMirrorRegistry, valueBasedSourceDescriptionGenerator,
                valueBasedSourceDescriptions, valueBasedSourceDataGetterFactory,
                baseValueConverter, externalConnectionsManager, parameterContainer, false, false,
            )
            // The database-side linker resolves tables in English against DbTypeMirrorRegistry. It
            // has no value-based sources, a fresh empty description map, a fake external
            // connections manager and no parameters.
            val dbTableLinker = TableLinker(
                LangAlias.English, SystemNamespaceContext, null, textGeneratorFactory,
                viewProvider, DbTypeMirrorRegistry, null, IdentityHashMap(), null,
                DB_BASE_VALUE_CONVERTER, FakeExternalConnectionsManagerBase,
                EmptyParameterMetaContainer, false, false,
            )
            domainFieldLinker = FieldLinker(
                langAlias, SystemNamespaceContext, null,
                typeMirrorRegistry, viewProvider
            )
            dbFieldLinker = FieldLinker(LangAlias.English, SystemNamespaceContext, null, DbTypeMirrorRegistry, viewProvider)
            domainTypeCalculator = PassThroughTypeCalculator(this.typeMirrorRegistry)
            smartCastGenerator = SmartCastGenerator(langAlias, SystemNamespaceContext, null, viewProvider, DbTypeMirrorRegistry)
            val domainScopeManager = ScopeManager(SystemNamespaceContext, domainTableLinker)
            val dbScopeManager = ScopeManager(SystemNamespaceContext, dbTableLinker)
            val dbOuterJoinedDeterminer = OuterJoinedDeterminer()
            // Parameter types are resolved lazily through the statement slicer, which is created further below
            val dbTypeCalculator = SlicedExpressionTypeCalculator(
                LangAlias.English, SystemNamespaceContext, functionRegistry, typesMapping, DbTypeMirrorRegistry,
                null, FakeQueryNodeValidator, dbTableLinker, dbFieldLinker, smartCastGenerator,
                dbScopeManager, dbOuterJoinedDeterminer, { statementSlicer.slicingFacade.getSlicedParameterType(it) },
            )

            // This breaks a construction cycle: the database type calculator took the smart cast
            // generator as a constructor argument, and the generator now receives the calculator.
            smartCastGenerator.init(dbTypeCalculator)
            val constComputer = ConstComputer(
                collator, langAlias, SystemNamespaceContext, null, DbTypeMirrorRegistry,
                viewProvider, functionRegistry, this@TreeSqlDbFacility.dbTypeRegistry, dbTypeCalculator, null,
                derivativeParameterContainer.parameters, beginOfWeek, timeZone,
            )
            dbTypeCalculator.init(constComputer)
            // The local variable shadows the property of the same name, so the assignment must go
            // through `this`.
            this.dbTypeCalculator = dbTypeCalculator
            // The linkers are connected to their type calculators and scope managers only now,
            // because the scope managers were built from linkers that did not yet have those
            // dependencies.
            dbTableLinker.init(dbTypeCalculator, FakeQueryNodeValidator)
            domainFieldLinker.init(domainScopeManager, domainTableLinker)
            dbFieldLinker.init(dbScopeManager, dbTableLinker)
            domainTableLinker.init(domainTypeCalculator, FakeQueryNodeValidator)

            // The factory receives this Context while `statementSlicer`, `expressionOptimizer`,
            // `predicateNormalizer` and `constEliminator` are still unassigned.
            val slicerFactory = slicerFactoryCreator(this)

            // This calculator is built with fake scope, outer-join, smart-cast and validator
            // collaborators and with empty parameter containers. Whatever it computes therefore
            // cannot depend on the query's scopes or parameters.
            val domainTypeCalculatorForDetached = DomainExpressionTypeCalculator(
                langAlias, SystemNamespaceContext, functionRegistry, this.typeMirrorRegistry, EmptyParameterMetaContainer,
                DerivativeParameterContainer(), null, FakeQueryNodeValidator, null, null, FakeSmartCastGenerator,
                FakeScopeManager, FakeOuterJoinedDeterminer, FakeValueValidatorBindingContainer, false,
            )
            // Once this assignment runs, the parameter-type lambda captured by the database type
            // calculator can resolve. The slicer gets the domain table linker together with the
            // domain, detached and database type calculators.
            statementSlicer = StatementSlicer(
                langAlias, converterProvider, typesMapping, this.typeMirrorRegistry,
                this.dbTypeRegistry, this.viewProvider, viewMappingProvider, slicerFactory,
                domainTableLinker, domainTypeCalculator, domainTypeCalculatorForDetached, dbTypeCalculator,
            )
            // Inside Context, `dbTypeRegistry` resolves to the getter above, so the optimizer uses
            // the facility's registry. Type mirrors, by contrast, come from DbTypeMirrorRegistry.
            expressionOptimizer = ExpressionOptimizer(
                collator,
                langAlias, SystemNamespaceContext, functionRegistry,
                DbTypeMirrorRegistry, dbTypeRegistry, domainTableLinker, dbTypeCalculator, constComputer,
            )
            predicateNormalizer = PredicateNormalizer(converterProvider, dbTypeCalculator, true)
            // Constant elimination runs against the database scope manager, not the domain one.
            constEliminator = ConstEliminator(dbScopeManager)
        }
    }
}
