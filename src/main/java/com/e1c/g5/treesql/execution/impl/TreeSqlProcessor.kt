/*
 * Converts one TreeSql statement into a DBMS-ready statement, together with its parameters,
 * validator bindings and caching data, in two phases. The domain phase transforms and validates
 * the AST in place, checks privileges, expands virtual views, recomputes types and seals the tree.
 * The DB phase slices that sealed tree, decides whether to run through a DMF source, applies DBMS
 * postprocessing and wraps the result in a Select, CreateTempTable or Other variant. The public
 * entry points each fix one statement kind and check the variant that the shared pipeline returns.
 * Temp tables created by SELECT INTO, or the transient type-info table, are registered as dumb
 * views and mappings in this instance's providers. That is why the INSERT and CREATE INDEX
 * statements that follow can resolve them.
 */
package com.e1c.g5.treesql.execution.impl

import com._1c.dmf.sqlframework.IDbmsVersion
import com.e1c.g5.datalayer.mapping.FieldMapping
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.SlotEssence
import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.misc.zipAll
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext
import com.e1c.g5.datalayer.views.IExternalView
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.datalayer.views.IView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.IVirtualView
import com.e1c.g5.datalayer.views.impl.CompoundViewProvider
import com.e1c.g5.datalayer.views.impl.TvfViewProvider
import com.e1c.g5.treesql.ColumnInfo
import com.e1c.g5.treesql.DerivativeParameterContainer
import com.e1c.g5.treesql.IParameterCachingBoundContainer
import com.e1c.g5.treesql.ParameterCachingBoundContainer
import com.e1c.g5.treesql.TypeInfoContext
import com.e1c.g5.treesql.ValueValidatorBinding
import com.e1c.g5.treesql.ValueValidatorBindingContainer
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.expressions.AttributeExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.statements.CreateIndexStatement
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.DeleteStatement
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.IDmlStatement
import com.e1c.g5.treesql.ast.statements.IInsertStatement
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.ITempTableDdlStatement
import com.e1c.g5.treesql.ast.statements.InsertSelectStatement
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.UpdateStatement
import com.e1c.g5.treesql.astprocessing.nodeIterator
import com.e1c.g5.treesql.customsource.IValueBasedSourceServices
import com.e1c.g5.treesql.customsource.ValueBasedSource
import com.e1c.g5.treesql.customsource.ValueBasedSourceDescription
import com.e1c.g5.treesql.execution.IExternalConnectionsManager
import com.e1c.g5.treesql.execution.TreeSqlDmfSourceUsage
import com.e1c.g5.treesql.execution.impl.caching.ViewProjection
import com.e1c.g5.treesql.execution.impl.dbms.IDbmsSpecificPostprocessorProvider
import com.e1c.g5.treesql.execution.impl.dbms.ISlicedPostprocessorDependencies
import com.e1c.g5.treesql.execution.impl.temp.InsertTempTableDataSource
import com.e1c.g5.treesql.execution.impl.temp.MultipleRowDataSource
import com.e1c.g5.treesql.execution.impl.temp.TempTableCreationCommand
import com.e1c.g5.treesql.internal.lang.schema.IFieldExpressionProvider
import com.e1c.g5.treesql.internal.lang.transformation.DumbTempTablesViewProvider
import com.e1c.g5.treesql.internal.lang.transformation.compound.ColumnSlicingInfo
import com.e1c.g5.treesql.internal.lang.transformation.compound.SlicedStatement
import com.e1c.g5.treesql.internal.lang.transformation.compound.addCastsToConstNulls
import com.e1c.g5.treesql.internal.lang.transformation.context.NamedViewSequenceContext
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.getNamedView
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.getValueBasedSourceParameterName
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.isValueBasedSourceName
import com.e1c.g5.treesql.internal.lang.validation.getTargetTable
import com.e1c.g5.treesql.lang.TreeSqlDbFacility
import com.e1c.g5.treesql.lang.TreeSqlDomainFacility
import com.e1c.g5.treesql.lang.execution.ColumnMapping
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.lang.execution.ViewOperation
import com.e1c.g5.treesql.lang.execution.checkPrivilegeGranted
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5.treesql.lang.transformation.compound.text.SlicedTextGeneratorFactory
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.LangAlias
import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId
import java.text.Collator
import java.util.EnumSet
import java.util.IdentityHashMap
import java.util.TreeMap

/**
 * Top-level processing component of SQL with TreeSql extensions down to DBMS which have no support for such extensions.
 * Its [processStatement] method should generate
 *
 *  * regular SQL statement optionally with some constructs supported by some DBMS
 *  * set of variable values distinct from regular parameter values
 *  * list of type information
 *
 * It use several inner sub-components to perform this process in multiple steps:
 *
 *  * [TreeSqlDomainFacility] to process statements in AST form
 *  * [TreeSqlDbFacility] to lower statements to DBMS form as a text
 *  * [DumbTempTablesViewProvider] to fake temporary DMF source tables
 */
class TreeSqlProcessor(
    collator: Collator,
    private val dbBinding: DbBinding,
    private val accessControl: IAccessControl,
    fieldExpressionProvider: IFieldExpressionProvider,
    private val namesBinding: INamesBinding,
    baseViewProvider: IViewProvider,
    virtualViewProcessingProvider: IVirtualViewProcessingProvider,
    baseViewMappingProvider: IViewMappingProvider,
    private val namespaceContext: INamespaceContext,
    private val ownerContext: OwnerContext?,
    private val langAlias: LangAlias,
    supportEngineerMode: Boolean,
    private val dbmsSpecificPostprocessorProvider: IDbmsSpecificPostprocessorProvider,
    private val conversionsProvider: IDBMSSpecificConversionsProvider,
    private val dbmsVersion: IDbmsVersion?,
    private val textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
    externalConnectionsManager: IExternalConnectionsManager,
    valueBasedSourceServices: IValueBasedSourceServices?,
    beginOfWeek: DayOfWeek,
    timeZone: ZoneId,
    disableTypeValidationOnCompare: Boolean,
    isV8: Boolean,
    private val typeInfoContext: TypeInfoContext
) {
    // Contains dumb view for temp tables which will be filled during processing
    private val dumbTempTablesViewProvider = DumbTempTablesViewProvider.create(baseViewProvider, false)
    // View provider which can provide dumb temp table views and real views of other types
    private val viewProviderWithTemp: IViewProvider
    /**
     * Temp-aware provider extended with TvfViewProvider; used for name lookups, privilege checks,
     * external-view detection and DMF decisions, while both facilities are given only
     * viewProviderWithTemp.
     */
    private val viewProvider: IViewProvider
    /**
     * Wraps baseViewMappingProvider so that temp table mappings can be added and removed per
     * statement; only the DB facility receives it.
     */
    private val viewMappingProvider: DumbTempTablesViewMappingProvider
    /**
     * Keyed by collection identity, so two equal but distinct collections get separate entries;
     * the same map instance is handed to both facilities.
     */
    private val valueBasedSourceDescriptions = IdentityHashMap<Collection<*>, ValueBasedSourceDescription>()
    // Facility for processing statements on domain level
    private val domainFacility: TreeSqlDomainFacility
    /**
     * Lowers sealed domain results to DBMS form; processStatementDbPhase creates a fresh Context
     * from it for each call.
     */
    private val dbFacility: TreeSqlDbFacility

    /**
     * Both facilities are created once here and read the same provider instances, so views
     * registered later through dumbTempTablesViewProvider become visible to them without
     * rebuilding.
     */
    init {
        // During execution the system temp table views are added after the dumb temp views; in
        // every other context only dumb temp views and base views are reachable.
        viewProviderWithTemp = when (typeInfoContext) {
            is TypeInfoContext.Execution -> CompoundViewProvider.create(listOf(
                dumbTempTablesViewProvider,
                typeInfoContext.systemTempTableViewProvider
            ))
            else                         -> dumbTempTablesViewProvider
        }
        // Computed after viewProviderWithTemp because it wraps it; TVF views are reachable only
        // through this provider, not through the facilities.
        viewProvider = CompoundViewProvider.create(listOf(viewProviderWithTemp, TvfViewProvider))
        viewMappingProvider = DumbTempTablesViewMappingProvider(baseViewMappingProvider)
        // Receives viewProviderWithTemp rather than viewProvider, and the same shared value-based
        // source map and function registry as the DB facility.
        domainFacility = TreeSqlDomainFacility(
            collator,
            langAlias,
            namespaceContext,
            ownerContext,
            supportEngineerMode,
            textGeneratorFactory,
            dbBinding.typesMapping,
            dbBinding.dbTypeRegistry,
            namesBinding.typeMirrorRegistry,
            externalConnectionsManager,
            namesBinding.baseValueConverter,
            disableTypeValidationOnCompare,
            viewProviderWithTemp,
            virtualViewProcessingProvider,
            accessControl,
            fieldExpressionProvider,
            false,
            namesBinding.functionRegistry,
            valueBasedSourceServices?.descriptionGenerator,
            valueBasedSourceDescriptions,
            valueBasedSourceServices?.dataGetterFactory,
            false,
            false,
            false,
            beginOfWeek,
            timeZone,
            isV8,
            false,
            typeInfoContext
        )
        // Receives the dumb-temp-aware mapping provider, so a temp table registered during
        // processSelectInto is mapped while its INSERT is lowered.
        dbFacility = TreeSqlDbFacility(
            collator,
            langAlias,
            textGeneratorFactory,
            dbBinding.typesMapping,
            dbBinding.converterProvider,
            dbBinding.dbTypeRegistry,
            namesBinding.typeMirrorRegistry,
            namesBinding.baseValueConverter,
            externalConnectionsManager,
            viewProviderWithTemp,
            viewMappingProvider,
            namesBinding.functionRegistry,
            valueBasedSourceServices?.descriptionGenerator,
            valueBasedSourceDescriptions,
            valueBasedSourceServices?.dataGetterFactory,
            dbBinding.slicerFactoryCreator,
            beginOfWeek,
            timeZone
        )
    }

    /**
     * Process a plain SELECT statement which does not create a temporary table.
     */
    fun processPlainSelect(
        statement: SelectStatement,
        parameterValues: ParameterMetaContainer,
        runtMode: Boolean,
        useDmfSource: TreeSqlDmfSourceUsage = TreeSqlDmfSourceUsage.AUTO
    ): ProcessedStatement.Select {
        // SELECT INTO must go through processSelectInto, which splits it into several statements.
        require(!statement.isTempTableCreation())
        // No explicit column slicing info is passed, so the slicer works only from the statement.
        val result = processStatement(
            statement,
            parameterValues,
            selectColumns = null,
            restrictDml = false,
            runtMode = runtMode,
            useDmfSource = useDmfSource
        )
        // Fails with IllegalStateException if the pipeline returns any variant other than Select
        // for a plain SELECT.
        check(result is ProcessedStatement.Select)
        return result
    }

    /**
     * Process select statement with explicit slices for each select columns.
     */
    fun processPlainSelectWithExplicitSlice(
        statement: SelectStatement,
        parameterValues: ParameterMetaContainer,
        slotEssences: List<SlotEssence>,
        useDmfSource: TreeSqlDmfSourceUsage = TreeSqlDmfSourceUsage.AUTO
    ): ProcessedSelectWithExplicitSlice {
        // Explicit slicing needs exactly one union part whose items are all expressions, one per
        // slot essence.
        require(!statement.isTempTableCreation())
        // A UNION of two parts is rejected here with the part count in the message.
        val unionPart = requireNotNull(statement.unionParts.singleOrNull()) {
            "Only single union part selects supported, but found ${statement.unionParts.size}"
        }.also {
            it.selectList.forEachIndexed { idx, selectItem ->
                require(selectItem is ExpressionSelectListItem) {
                    "Only ExpressionSelectListItem allowed, but found $selectItem at column $idx"
                }
            }
        }
        // For example, a three-column select needs exactly three slot essences, matched by
        // position.
        require(slotEssences.size == unionPart.selectList.size) {
            "Expected single slotEssence for each select column"
        }

        // runtMode is false, so validation and full normalization always run; the containers are
        // fresh and are not returned to the caller.
        val domainResult = processStatementDomainPhase(
            statement,
            parameterValues,
            restrictDml = false,
            onlyNormalize = false,
            runtMode = false,
            DerivativeParameterContainer(),
            ValueValidatorBindingContainer(),
            ParameterCachingBoundContainer()
        )

        // Non-null because the domain phase sets the select view for every SELECT statement.
        val selectView = domainResult.view!!
        // Each column's slicing info combines the type set translated from the field's type domain
        // with the slot lists of its essence at the same index.
        val selectColumns = slotEssences.asSequence().zipAll(selectView.fields.asSequence())
            .map { (essence, field) ->
                ColumnSlicingInfo(
                    TypeDomainUtils.translateTypeDomain(namesBinding.typeMirrorRegistry, field.typeDomain).typeSet,
                    essence.toSlotEssenceLists()
                )
            }
            .toList()
        // Runs the DB phase with the explicit slicing built above; the checks after it make sure
        // the column count survives slicing.
        val processStatementDbPhase = processStatementDbPhase(domainResult, parameterValues, selectColumns, useDmfSource)
        // A Select result is required so that its mappings can be read per column.
        check(processStatementDbPhase is ProcessedStatement.Select)
        check(processStatementDbPhase.statement.unionParts.single().selectList.size == slotEssences.size)
        check(processStatementDbPhase.mappings.size == slotEssences.size)

        // Columns with equal expressions and equal types share a single group of indexes
        val groupedExpressions = (domainResult.statement as SelectStatement).unionParts.single().selectList
            .asSequence()
            .map { listItem -> listItem as ExpressionSelectListItem }
            .map { listItem -> listItem.expression }
            .zipAll(selectColumns.asSequence().map { columnSlicingInfo -> columnSlicingInfo.allTypes })
            .withIndex()
            .groupBy(
                keySelector = { (_, expressionWithTypes) -> expressionWithTypes },
                valueTransform = { (index, _) -> index }
            )
        // groupBy keeps the order in which keys first appear. If columns 0 and 2 have the same
        // expression and type set and column 1 differs, the groups are [0, 2] and [1], and this
        // yields [[mapping0, mapping2], [mapping1]].
        val mappingsForDomainResult = groupedExpressions
            .asSequence()
            .map { (_, indexes) ->
                indexes.map { idx -> processStatementDbPhase.mappings[idx] }
            }.toList()

        // For each mapping, exactly one slot map must be non-empty and it must hold exactly one
        // entry; single() throws otherwise. That entry's value becomes the DB column.
        return ProcessedSelectWithExplicitSlice(
            statement = processStatementDbPhase.statement,
            dbColumns = processStatementDbPhase.mappings.map { columnMapping ->
                columnMapping.columnSlots.single { it.isNotEmpty() }.entries.single().value
            },
            mappingsForDomainResult = mappingsForDomainResult,
            forDmfSource = processStatementDbPhase.forDmfSource
        )
    }

    /**
     * Process the SELECT INTO statement by splitting it into plain CREATE TABLE, INSERT and optional CREATE INDEX
     * statements which are processed correspondingly.
     */
    fun processSelectInto(
        statement: SelectStatement,
        parameterValues: ParameterMetaContainer,
        runtMode: Boolean,
        useDmfSource: TreeSqlDmfSourceUsage = TreeSqlDmfSourceUsage.AUTO
    ): TempTableCreationCommand {
        // A plain select here would produce no temp table view, and the check below would fail.
        require(statement.isTempTableCreation())
        // These three containers are shared by the SELECT INTO domain phase and by the domain
        // phase of the generated INSERT, so both add to the same parameters, bindings and bounds.
        val derivativeParameterContainer = DerivativeParameterContainer()
        val valueValidatorBindingContainer = ValueValidatorBindingContainer()
        val parameterCachingBoundContainer = ParameterCachingBoundContainer()
        // onlyNormalize skips attribute resolution, virtual view expansion, RLS, optimization and
        // domain postprocessing; the pass mainly yields the temp table view, while validation and
        // privilege collection still run.
        val domainResult = processStatementDomainPhase(
            statement,
            parameterValues,
            restrictDml = false,
            onlyNormalize = true,
            runtMode = runtMode,
            derivativeParameterContainer,
            valueValidatorBindingContainer,
            parameterCachingBoundContainer
        )
        // For SELECT INTO the domain phase takes this view from the table linker's temp table
        // view.
        val createTable = domainResult.view
        check(createTable is ITempTableView)

        // The CREATE statement is built from the view and goes through the full pipeline with its
        // own containers; its fields mapping feeds the table mapping below.
        val processedCreateTable = processCreateTempTable(emergeCreateTempTableStatement(namesBinding.typeMirrorRegistry, createTable), parameterValues)
        // Registration happens inside the try, so the finally removes the view and mapping even
        // when processing the INSERT or the index throws.
        try {
            // Build mapping for created table and add it to processor's DBMS table mapping
            val tempTableMapping = ViewMapping(createTable.qNames.en().fullName, processedCreateTable.fieldsMapping, emptyList())
            // Registered before the INSERT is processed so that its target name resolves to this
            // temp table in the domain phase.
            dumbTempTablesViewProvider.addView(createTable, statement.position)
            // Registered under the same en() name, so the DB phase can map the temp table's fields
            // while lowering the INSERT.
            viewMappingProvider.addMapping(createTable.qNames.en(), tempTableMapping, statement)
            // The generated INSERT takes its rows from the original select; it is processed
            // without restrictDml.
            val dataInsert = createTable.emergeInsertTempTableDataStatement(statement)
            val processedInsertDomainPhaseResult = processStatementDomainPhase(
                dataInsert,
                parameterValues,
                false,
                onlyNormalize = false,
                runtMode = runtMode,
                derivativeParameterContainer,
                valueValidatorBindingContainer,
                parameterCachingBoundContainer
            )
            // A ClassCastException is thrown if lowering the INSERT does not yield an Other
            // variant.
            val processedInsert =
                processStatementDbPhase(processedInsertDomainPhaseResult, parameterValues, null, useDmfSource) as ProcessedStatement.Other

            // Index
            val createIndexStatement = langAlias.emergeCreateTempTableIndexStatement(statement, createTable)
            // The index is optional: when langAlias builds no CREATE INDEX statement, the command
            // carries null.
            val processedCreateIndex = createIndexStatement?.let { processTempTableDdl(createIndexStatement, parameterValues).statement as CreateIndexStatement }
            // Built inside the try, so the command is returned only after all three statements
            // were processed while the table was registered.
            return TempTableCreationCommand(
                processedCreateTable,
                InsertTempTableDataSource(processedInsert),
                processedCreateIndex
            )
        } finally {
            // Deregister the temp table in any case
            dumbTempTablesViewProvider.removeView(createTable.qNames.en())
            // Removal is keyed by the same name used to register, matching the addMapping call.
            viewMappingProvider.removeMapping(createTable.qNames.en())
        }
    }

    /**
     * Process CREATE TABLE statement for temporary table.
     */
    fun processCreateTempTable(statement: CreateTempTableStatement, parameterValues: ParameterMetaContainer): ProcessedStatement.CreateTempTable {
        // No slicing info and runtMode false, so the statement is always fully validated and
        // normalized.
        val result = processStatement(statement, parameterValues, null, restrictDml = false, runtMode = false)
        // Any variant other than CreateTempTable from a CREATE TABLE is an IllegalStateException.
        check(result is ProcessedStatement.CreateTempTable)
        return result
    }

    /**
     * Process temporary table DDL statement other than CREATE TABLE, e.g. CREATE INDEX.
     */
    fun processTempTableDdl(statement: ITempTableDdlStatement, parameterValues: ParameterMetaContainer): ProcessedStatement.Other {
        // CREATE TABLE has its own entry point because it yields the CreateTempTable variant with
        // a fields mapping.
        require(statement !is CreateTempTableStatement)
        val result = processStatement(statement, parameterValues, null, restrictDml = false, runtMode = false)
        check(result is ProcessedStatement.Other)
        return result
    }

    /**
     * Build fields mappings for the temp table creation statement.
     */
    private fun createTempTableFieldsMapping(
        view: ITempTableView,
        columnMappings: List<ColumnMapping>
    ): Map<String, FieldMapping> = view.fields
        .asSequence()
        .filter { field -> field.typeDomain != null }
        .zipAll(columnMappings.asSequence(), ::toFieldMappingPair)
        .toMap()

    /**
     * Processes INSERT, UPDATE or DELETE; with restrictDml the domain phase rejects any target
     * that does not resolve to a temp table.
     */
    fun processDml(
        statement: IDmlStatement,
        parameterValues: ParameterMetaContainer,
        restrictDml: Boolean,
        runtMode: Boolean
    ): ProcessedStatement.Other {
        // No slicing info and the default AUTO DMF usage are used.
        val result = processStatement(statement, parameterValues, selectColumns = null, restrictDml, runtMode)
        check(result is ProcessedStatement.Other)
        return result
    }

    /**
     * Validates statement by running the AST validator after the initial transformation.
     */
    fun validateStatement(statement: IDmlStatement, namespaceContext: INamespaceContext, parameterValues: ParameterMetaContainer) {
        // Fresh containers; whatever the transformer and validator record in them is discarded
        // after validation.
        val derivativeParameterContainer = DerivativeParameterContainer()
        val valueValidatorBindingContainer = ValueValidatorBindingContainer()
        val parameterCachingBoundContainer: IParameterCachingBoundContainer = ParameterCachingBoundContainer()
        // Read rights collected during validation are not used further.
        val usedReadRights = TreeMap<QName, INamedView>()
        // Unlike the domain phase, this uses the caller's namespaceContext and passes true as the
        // last argument.
        val context = domainFacility.Context(
            statement,
            parameterValues,
            derivativeParameterContainer,
            valueValidatorBindingContainer,
            parameterCachingBoundContainer,
            usedReadRights,
            namespaceContext,
            null,
            true
        )
        // The transformer rewrites the statement in place, so the caller's AST is changed by
        // validation.
        context.initialTransformer.transform(statement)

        // The validator sees the tree as the initial transformer left it, the same order the
        // domain phase uses.
        context.astValidator.validate(statement)
    }

    /**
     * Processes statement on domain level calculating as much as possible.
     */
    private fun processStatementDomainPhase(
        statement: IStatement,
        parameterValues: ParameterMetaContainer,
        restrictDml: Boolean,
        onlyNormalize: Boolean,
        runtMode: Boolean,
        derivativeParameterContainer: DerivativeParameterContainer,
        valueValidatorBindingContainer: ValueValidatorBindingContainer,
        parameterCachingBoundContainer: ParameterCachingBoundContainer
    ): StatementDomainProcessingResult {
        // Data needed for access control
        val viewsRights = TreeMap<QName, Pair<INamedView, MutableSet<ViewOperation>>>()
        // Filled by the context during processing and merged into viewsRights as READ after the
        // view scan.
        val usedReadRights = TreeMap<QName, INamedView>()
        // Only assigned once, after optimization; its value decides later whether DML is allowed
        // at all.
        var onlyMainConnection = false

        // Project description of views used in statement
        val transientSourceProjections = TreeMap<QName, ViewProjection>()

        // Stays null for every statement except SELECT.
        var statementView: IView? = null
        // The context is bound to this statement and to the caller's containers; it uses the
        // facility's own namespace context.
        val context = domainFacility.Context(
            statement,
            parameterValues,
            derivativeParameterContainer,
            valueValidatorBindingContainer,
            parameterCachingBoundContainer,
            usedReadRights,
            domainFacility.namespaceContext,
            null,
            false
        )

        // Mutates the statement in place; every later step works on the transformed tree.
        context.initialTransformer.transform(statement)

        // In runtMode validation is skipped unless DO_SLOW_CHECK is set; outside runtMode it
        // always runs.
        if (!runtMode || DO_SLOW_CHECK) {
            context.astValidator.validate(statement)
        }
        // Additional validation steps for restrictDml
        if (restrictDml && statement is IDmlStatement) {
            // Check that modifying temporary tables only
            val name = when (statement) {
                is IInsertStatement -> statement.name
                is UpdateStatement  -> statement.fromList.getTargetTable(statement.alias.value!!, statement.position).name
                is DeleteStatement  -> statement.fromList.getTargetTable(statement.alias.value!!, statement.position).name
                else                -> throw IllegalStateException("Unknown Dml statement type ${statement.javaClass}")
            }
            // The target is looked up with this processor's namespace and owner; UPDATE and DELETE
            // need a non-null alias, or !! throws.
            val table = viewProvider.getNamedView(langAlias, namespaceContext, ownerContext?.ownerName, name, statement.position)
            // A temp table target passes; any other view, including a TVF view, fails validation
            // at the statement position.
            if (table !is ITempTableView) {
                throw TreeSqlValidationG5Exception(
                    statement.position,
                    IMessageList.messages.user_allowed_statement_expected()
                )
            }
        }
        // SELECT INTO gets its temp table view and a plain SELECT gets its result view; every
        // other statement leaves the view null.
        statementView = if (statement is SelectStatement) {
            if (statement.isTempTableCreation()) {
                context.tableLinker.getTempTableView(statement)
            } else {
                context.tableLinker.getSelectView(statement)
            }
        } else {
            null
        }
        // Run normalization passes
        if (!runtMode && !onlyNormalize) {
            // Skipped in runtMode and for onlyNormalize, like the other normalization passes
            // below.
            context.attributeResolver.resolve(statement)
        }
        // Temp table DDL is excluded from the view scan further down, so the indexed table's
        // projection is recorded here instead.
        if (statement is ITempTableDdlStatement && statement is CreateIndexStatement) {
            // Looked up in the system namespace and only among temp-aware views, without a source
            // position.
            val tempIndexView = viewProviderWithTemp.getNamedView(langAlias, SystemNamespaceContext, ownerContext?.ownerName, statement.tempTableName.value, null)
            processStatementDomainPhaseSaveProjection(transientSourceProjections, tempIndexView)
        }
        // Expands virtual views in the FROM lists and clears field links, since expansion can move
        // fields under new source names.
        if (!runtMode && !onlyNormalize) {
            val iterator = nodeIterator(statement)
            while (iterator.hasNext()) {
                val node = iterator.next()
                // Only items naming a view are considered; other kinds of FROM items are left as
                // they are.
                if ((node is NamedFromListItem && node.kind == NamedFromListItem.NamedItemKind.NAMED_VIEW)) {
                    val view = viewProvider.getNamedView(langAlias, SystemNamespaceContext, null, node.name, node.position)
                    // The iterator itself is handed to the virtual view processor along with the
                    // node and the resolved view.
                    if (view is IVirtualView) {
                        context.virtualViewProcessor.process(node, view, iterator)
                    }
                }
                // Links are cleared even when no virtual view was expanded; the final pass below
                // rebuilds them.
                if (node is FieldExpression) {
                    // Reset the link, it is recalculated later
                    node.linkedField = null
                }
            }
            // The expanded sources keep their nodes under new names, so the views linked to them are
            // dropped as well.
            context.tableLinker.resetCaches()


            // Runs after expansion and cache reset, so row-level predicates are attached to the
            // sources as they stand after expansion.
            context.rlsPredicateAppender.append(statement)
        }

        // DDL on temp tables takes no privilege checks and records no view rights.
        if (statement !is ITempTableDdlStatement) {
            // Collect information about used DMF views
            for (viewAccessContext in NamedViewSequenceContext(langAlias, namespaceContext, this.ownerContext?.ownerName, this.viewProvider).createSequence(statement)) {
                // Each view access found in the statement is handled once per occurrence, with its
                // operation and error position.
                val view = viewAccessContext.view
                if (accessControl.arePrivilegesApplicable(view)) {
                    // Privileges are checked for every applicable access, including implicit RLS
                    // joins, and a missing privilege aborts processing.
                    accessControl.checkPrivilegeGranted(viewProvider, view, viewAccessContext.operation, viewAccessContext.errorPosition, langAlias)
                    // Accesses coming only from RLS implicit joins are checked but not recorded in
                    // viewsRights.
                    if (!viewAccessContext.fromRlsImplicitJoin) {
                        viewsRights.addViewRights(view, viewAccessContext.operation)
                    }
                }
                // Projections are saved for temp tables, and for value-based sources only when the
                // main-section parameter actually holds a ValueBasedSource.
                if (view is ITempTableView) {
                    processStatementDomainPhaseSaveProjection(transientSourceProjections, view)
                } else {
                    if (isValueBasedSourceName(view.qNames.en())) {
                        // The parameter name is derived from the view's en() name and looked up in
                        // the Main section.
                        val parameterValue = parameterValues.getSource(ParameterSection.Main, getValueBasedSourceParameterName(view.qNames.en()))
                        if (parameterValue is ValueBasedSource) {
                            processStatementDomainPhaseSaveProjection(transientSourceProjections, view)
                        }
                    }
                }
            }
        }
        // Read rights collected by the context are merged in last, so a view already present only
        // gains READ.
        for (view in usedReadRights.values) {
            viewsRights.addViewRights(view, ViewOperation.READ)
        }

        if (!onlyNormalize) {
            // Optimization runs after privilege collection, so views removed by it still count for
            // rights and caching.
            context.expressionOptimizer.optimize(statement)
        }
        // Always true in runtMode; otherwise true only when the postprocessor needs no DMF source
        // domain and no FROM item names an external view.
        onlyMainConnection = runtMode || (!dbmsSpecificPostprocessorProvider.needExecuteThroughDmfSourceDomain(viewProvider, statement, dbmsVersion) && !statement.hasExternalView())
        // DML that needs a DMF source is allowed only as INSERT SELECT, and only into a target
        // that is not external.
        if (!onlyMainConnection && statement is IDmlStatement) {
            // UPDATE, DELETE and plain INSERT fail here with an execution exception.
            if (statement !is InsertSelectStatement) {
                throw TreeSqlExecutionG5Exception(
                    false,
                    IMessageList.messages.modification_allowed_only_in_main_source()
                )
            }
            // The INSERT target name is cast to QName before the lookup.
            if (viewProvider.getView(statement.name as QName) is IExternalView) {
                throw TreeSqlExecutionG5Exception(
                    false,
                    IMessageList.messages.external_source_modification_not_allowed()
                )
            }
        }

        if (!onlyNormalize) {
            // The postprocessor is optional; when none is provided, the statement is left
            // unchanged by this step.
            dbmsSpecificPostprocessorProvider.getDomainPostProcessor(viewProvider)?.process(statement)
        }
        // Recalculate expression types and field links
        val nodeIterator = nodeIterator(statement)
        // Earlier passes rewrote the tree, so every cached expression type and attribute
        // resolution is cleared and computed again.
        while (nodeIterator.hasNext()) {
            val node = nodeIterator.next()
            if (node is IExpression) {
                // Cleared just before recomputing; a child typed while its parent was computed is
                // cleared and typed again when the iterator reaches it.
                node.typeDomain = null
                if (node is AttributeExpression) {
                    node.resolveData = null
                }
            }

            // Field links are forced, and SELECT and FROM items get surrogate ids, so that
            // everything derived exists before the tree is sealed.
            if (node is IExpression) {
                context.typeCalculator.getExpressionType(node)
                if (node is FieldExpression) {
                    // Force linking
                    context.fieldLinker.getLinkedField(node)
                }
            } else if (node is SelectStatement || node is NamedFromListItem) {
                // Force generation of surrogate identifier
                node.getOrGenerateSurrogateId()
            }
        }
        // Sealed only after all derived data is in place; the DB phase and the returned result get
        // this sealed tree.
        statement.sealDeep()

        // The formatter object is passed as the log argument rather than prebuilt text.
        DOMAIN_PROCESSED_LOGGER.trace("TreeSql statement processed, result: '{}'", QueryNodeLogFormatter(textGeneratorFactory, langAlias, statement))
        // The view rights and read rights maps are turned into lists; the containers are returned
        // as the same instances the caller passed in.
        return StatementDomainProcessingResult(
            statement,
            derivativeParameterContainer,
            onlyMainConnection,
            statementView,
            valueValidatorBindingContainer.bindings,
            viewsRights.values.toList(),
            transientSourceProjections,
            usedReadRights.values.toList(),
            parameterCachingBoundContainer
        )
    }

    /**
     * Adds our [viewOperation] to the list of views rights.
     * If the view is already in the list, it updates existing operations section.
     */
    private fun MutableMap<QName, Pair<INamedView, MutableSet<ViewOperation>>>.addViewRights(view: INamedView, viewOperation: ViewOperation) {
        // Keyed by en() name with an EnumSet of operations; READ and then UPDATE on one view yield
        // one entry with both, holding the view seen first.
        this.getOrPut(view.qNames.en()) { view to EnumSet.noneOf(ViewOperation::class.java) }
            .second.add(viewOperation)
    }

    /**
     * True if any FROM item's name, cast to QName, resolves through viewProvider to an external
     * view.
     */
    private fun IStatement.hasExternalView() = nodeSequence(this)
        .any {
            it is NamedFromListItem && viewProvider.getView(it.name as QName) is IExternalView
        }

    /**
     * The domain result must come from processStatementDomainPhase; selectColumns is non-null only
     * for explicit-slice selects.
     */
    private fun processStatementDbPhase(domainResult: StatementDomainProcessingResult, parameterValues: ParameterMetaContainer, selectColumns: List<ColumnSlicingInfo>?, useDmfSource: TreeSqlDmfSourceUsage): ProcessedStatement {
        // AUTO follows the domain phase, FORCE always uses a DMF source, and DISABLE is allowed
        // only when the main connection was enough.
        var forDmfSource = when (useDmfSource) {
            TreeSqlDmfSourceUsage.AUTO    -> !domainResult.onlyMainConnection
            TreeSqlDmfSourceUsage.FORCE   -> true
            TreeSqlDmfSourceUsage.DISABLE ->
                if (domainResult.onlyMainConnection) {
                    false
                } else {
                    // Fails with IllegalStateException instead of quietly ignoring the need for a
                    // DMF source.
                    error("DMF source usage value is $useDmfSource, but execution says it needs DMF source")
                }
        }

        val statement = domainResult.statement
        val derivativeParameterContainer = domainResult.derivativeParameterContainer
        val parameterCachingBoundContainer: ParameterCachingBoundContainer = domainResult.parameterBoundContainer
        // A fresh DB context per call shares the domain phase's derivative parameter container, so
        // parameters derived in both phases end up in one list.
        val context = dbFacility.Context(parameterValues, derivativeParameterContainer)

        // The slicer works from the sealed domain statement and writes a separate sliced
        // statement; later steps operate on that.
        val slicedStatement = context.statementSlicer.processStatement(statement, selectColumns)

        // Switch to DMF source if the sliced statement requires it
        if (dbmsSpecificPostprocessorProvider.needExecuteThroughDmfSourceSliced(
                conversionsProvider,
                context.viewProvider,
                slicedStatement.statement, dbmsVersion
            )
        ) {
            // Slicing can still require a DMF source even when the domain phase did not; under
            // DISABLE this is an error, otherwise DMF usage is switched on.
            if (useDmfSource == TreeSqlDmfSourceUsage.DISABLE) error("DMF source usage value is $useDmfSource, but execution says it needs DMF source")
            forDmfSource = true
        }

        // Smart casts come first so that the optimizer and the type calculator see the final
        // expression shapes.
        context.smartCastGenerator.generateSmartCasts(nodeSequence(slicedStatement.statement))
        context.expressionOptimizer.optimize(slicedStatement.statement)

        // DB types are computed for every sliced expression before the postprocessor, which reads
        // them through its dependencies.
        val slicingFacade = context.statementSlicer.slicingFacade
        nodeSequence(slicedStatement.statement)
            .filterIsInstance<IExpression>()
            .forEach { context.dbTypeCalculator.getExpressionType(it) }

        // Dependencies for the DBMS-specific sliced postprocessor
        val domainPostprocessorContext = object : ISlicedPostprocessorDependencies {
            // Getters are evaluated on each access, so the postprocessor always sees the current
            // state of the context and facade.
            override val domainTypeMirrorRegistry: ITypeMirrorRegistry<IG5Type> get() = namesBinding.typeMirrorRegistry
            override val typeCalculator get() = context.dbTypeCalculator
            // Uses the DB binding's mapping provider, not the dumb-temp-aware one.
            override val viewMappingProvider get() = dbBinding.viewMappingProvider
            override val viewProvider: IViewProvider get() = this@TreeSqlProcessor.viewProvider
            override val typesMapping get() = dbBinding.typesMapping
            override val slicedParameters get() = slicingFacade.slicedParameters
            override val derivativeParameterContainer get() = domainResult.derivativeParameterContainer
            // Read again from the slicer on each access rather than from the local value above.
            override val slicingFacade get() = context.statementSlicer.slicingFacade
            override val parameterBoundContainer get() = parameterCachingBoundContainer
            override val dbmsVersion: IDbmsVersion? get() = this@TreeSqlProcessor.dbmsVersion
        }
        // The postprocessor is chosen by the final DMF decision, including a switch made after
        // slicing.
        dbmsSpecificPostprocessorProvider.getSlicedPostprocessor(forDmfSource)
            .process(domainPostprocessorContext, slicedStatement.statement)

        // Eliminate constant parts of the query
        context.constEliminator.process(slicedStatement.statement)

        // Add casts around constant NULLs
        if (slicedStatement is SlicedStatement.SlicedSelect) {
            // Only select results get casts around constant NULLs, guided by their column
            // mappings.
            addCastsToConstNulls(DB_TYPE_MAP, context.dbTypeCalculator, slicedStatement.statement, slicedStatement.mappings)
        }

        // Normalization runs after constant elimination, so it sees the reduced predicates.
        context.predicateNormalizer.normalize(slicedStatement.statement)

        DB_LOGGER.trace("TreeSql statement processed, result: '{}'", QueryNodeLogFormatter(SlicedTextGeneratorFactory, langAlias, slicedStatement.statement))

        // Combines the sliced parameters, the parameters derived in both phases and the domain
        // validator bindings.
        val parameters = ProcessedStatement.Parameters(
            slicingFacade.slicedParameters,
            derivativeParameterContainer.parameters,
            domainResult.valueValidatorBindings
        )
        // Caching data comes from the domain phase and the bound container shared with it.
        val caching = ProcessedStatement.Caching(
            domainResult.viewsRights,
            domainResult.transientSourceProjections,
            parameterCachingBoundContainer.bounds
        )

        // Calculate DB types of the original statement expressions
        nodeSequence(statement)
            .filterIsInstance<IExpression>()
            .forEach { context.dbTypeCalculator.getExpressionType(it) }

        // The slicer's result type decides the variant; anything other than a sliced select or
        // CREATE TABLE becomes Other.
        return if (slicedStatement is SlicedStatement.SlicedSelect) {
            // Column info is taken from the domain view's fields, so a sliced select needs a
            // non-null view or !! throws.
            ProcessedStatement.Select(
                slicedStatement.statement,
                domainResult.view!!.fields.map { ColumnInfo(it.nameTerm.en(), it.typeDomain) },
                slicedStatement.mappings,
                forDmfSource,
                parameters,
                caching
            )
        } else if (slicedStatement is SlicedStatement.SlicedCreateTempTable) {
            // The fields mapping pairs every temp table field that has a type domain with the next
            // column mapping.
            ProcessedStatement.CreateTempTable(
                slicedStatement.statement,
                slicedStatement.view,
                createTempTableFieldsMapping(slicedStatement.view, slicedStatement.mappings),
                forDmfSource,
                parameters,
                caching
            )
        } else {
            ProcessedStatement.Other(slicedStatement.statement, forDmfSource, parameters, caching)
        }
    }

    /**
     * Process STATEMENT and produce regular SQL statement and set of variable values distinct from regular parameter values.
     */
    private fun processStatement(
        statement: IStatement,
        parameterValues: ParameterMetaContainer,
        selectColumns: List<ColumnSlicingInfo>?,
        restrictDml: Boolean,
        runtMode: Boolean,
        useDmfSource: TreeSqlDmfSourceUsage = TreeSqlDmfSourceUsage.AUTO
    ): ProcessedStatement {
        // Data built by processing
        val derivativeParameterContainer = DerivativeParameterContainer()
        val valueValidatorBindingContainer = ValueValidatorBindingContainer()
        val parameterBoundContainer = ParameterCachingBoundContainer()

        val domainPhaseResult = processStatementDomainPhase(statement, parameterValues, restrictDml, onlyNormalize = false, runtMode = runtMode, derivativeParameterContainer, valueValidatorBindingContainer, parameterBoundContainer)

        return processStatementDbPhase(domainPhaseResult, parameterValues, selectColumns, useDmfSource)
    }

    /**
     * Returns at most one command: only a Complete execution context with transient types and
     * exactly one system temp table view produces one.
     */
    fun prepareSystemTablesDefinition(parameterValues: ParameterMetaContainer): List<TempTableCreationCommand> {
        if (typeInfoContext is TypeInfoContext.Execution.Complete && typeInfoContext.transientTypesArePresent()) {
            // Nothing is created unless there is exactly one system temp table view
            val transientTypeInfoView = typeInfoContext.systemTempTableViewProvider
                .getAllViews().singleOrNull() ?: return emptyList()
            // Exactly one system view was found, so only that view's definition is built.
            return mutableListOf(getTransientTypeInfoDefinition(transientTypeInfoView, parameterValues))
        } else {
            // Any other type info context needs no system tables.
            return emptyList()
        }
    }

    /**
     * Unlike processSelectInto, the view and mapping registered here are not removed, so later
     * statements on this processor can resolve the table.
     */
    private fun getTransientTypeInfoDefinition(transientTypeInfoView: ITempTableView, parameterValues: ParameterMetaContainer): TempTableCreationCommand {
        // The CREATE statement is built from the system view's own fields.
        val tableCreationStatement = emergeCreateTempTableStatement(namesBinding.typeMirrorRegistry, transientTypeInfoView)

        // Rows are built eagerly from every registered DB type that is a transient value type.
        val valueList = dbBinding.dbTypeRegistry.getAllTypes().asSequence()
            .filter { it.isTransientValueType(dbBinding.dbTypeRegistry) }
            .map { it.toTransientValue(dbBinding.dbTypeRegistry) }
            .toList()
        // Built directly as an AST over the "type" column, not taken from langAlias.
        val domainIndexCreation = CreateIndexStatement("tempIdIndex", transientTypeInfoView.qNames.en(), mutableListOf("type"))

        // Processed before registration, as in processSelectInto, so its fields mapping is
        // available for the table mapping.
        val processedCreateTable = processCreateTempTable(tableCreationStatement, parameterValues)

        val tempTableMapping = ViewMapping(transientTypeInfoView.qNames.en().fullName, processedCreateTable.fieldsMapping, emptyList())
        dumbTempTablesViewProvider.addView(transientTypeInfoView, tableCreationStatement.position)
        viewMappingProvider.addMapping(transientTypeInfoView.qNames.en(), tempTableMapping, tableCreationStatement)

        // The row count is known up front because the list is fully built.
        val tempTableDataSource = MultipleRowDataSource(valueList.iterator(), valueList.size, transientTypeInfoView.qNames.en())
        // Processed after registration so that the index's table name resolves.
        val processedCreateIndex = processTempTableDdl(domainIndexCreation, parameterValues).statement as CreateIndexStatement
        return TempTableCreationCommand(processedCreateTable, tempTableDataSource, processedCreateIndex)
    }

    /**
     * The first projection saved for a name wins; later calls for the same view leave it in place.
     */
    private fun processStatementDomainPhaseSaveProjection(transientSourceProjections: MutableMap<QName, ViewProjection>, view: INamedView) {
        val projection = transientSourceProjections[view.qNames.en()]
        if (projection == null) {
            transientSourceProjections[view.qNames.en()] = ViewProjection.create(view)
        }
    }

    /** Stores results from domain processing. */
    private data class StatementDomainProcessingResult(
        val statement: IStatement,
        val derivativeParameterContainer: DerivativeParameterContainer,
        val onlyMainConnection: Boolean,
        val view: IView?,
        val valueValidatorBindings: List<ValueValidatorBinding>,
        @Suppress("MemberVisibilityCanBePrivate")
        val viewsRights: List<Pair<INamedView, Set<ViewOperation>>>,
        val transientSourceProjections: Map<QName, ViewProjection>,
        val usedReadRights: List<INamedView>,
        val parameterBoundContainer: ParameterCachingBoundContainer
    )
}
