/*
 * Builds a TreeSql connection object by wiring query executors, temp-table handling, bulk
 * execution and maintenance around one shared connection manager. The class has almost no logic of
 * its own: most interfaces are forwarded by Kotlin class delegation to the objects handed to its
 * private constructor, and the remaining members call the connection manager or the bulk executor
 * provider by hand. The companion's create builds every collaborator in dependency order and
 * returns the assembled connection. The temp tables manager needs the DMF executor and the bulk
 * executor provider, and both of those also need it back, so a lateinit local and a later property
 * assignment close that cycle. The connection manager, the external connections manager and the
 * constant computer provider are each one instance shared by several collaborators, so they all
 * act on the same connection state.
 */
package com.e1c.g5.treesql.execution

import com._1c.dmf.common.DatabaseType
import com._1c.dmf.sqlframework.IDatabaseIntrospection
import com._1c.dmf.sqlframework.IDbmsVersion
import com._1c.dmf.sqlframework.ISqlConnection
import com.e1c.g5.datalayer.mapping.CompoundViewMappingProvider
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.impl.CompoundViewProvider
import com.e1c.g5.treesql.TypeInfoContext
import com.e1c.g5.treesql.execution.bulk.IBulkExecutor
import com.e1c.g5.treesql.execution.bulk.impl.BulkExecutorProvider
import com.e1c.g5.treesql.execution.cache.ITreeSqlCache
import com.e1c.g5.treesql.execution.impl.BaseValueSlicer
import com.e1c.g5.treesql.execution.impl.ConstComputerProvider
import com.e1c.g5.treesql.execution.impl.DbBinding
import com.e1c.g5.treesql.execution.impl.EmptyTempTablesScope
import com.e1c.g5.treesql.execution.impl.ITreeSqlRowReaderFactory
import com.e1c.g5.treesql.execution.impl.NamesBinding
import com.e1c.g5.treesql.execution.impl.TreeSqlApiExecutor
import com.e1c.g5.treesql.execution.impl.TreeSqlAstExecutorBoilerplate
import com.e1c.g5.treesql.execution.impl.TreeSqlAstExecutorCore
import com.e1c.g5.treesql.execution.impl.TreeSqlConnectionMaintenance
import com.e1c.g5.treesql.execution.impl.TreeSqlConnectionManager
import com.e1c.g5.treesql.execution.impl.TreeSqlConnectionObservable
import com.e1c.g5.treesql.execution.impl.TreeSqlDmfExecutor
import com.e1c.g5.treesql.execution.impl.TreeSqlExecutorUtils
import com.e1c.g5.treesql.execution.impl.TreeSqlProcessorProvider
import com.e1c.g5.treesql.execution.impl.TreeSqlTextExecutor
import com.e1c.g5.treesql.execution.impl.external.ExternalConnectionsManager
import com.e1c.g5.treesql.execution.impl.temp.ExternalViewMappingProvider
import com.e1c.g5.treesql.execution.impl.temp.getTempTableStrategy
import com.e1c.g5.treesql.execution.impl.temp.TreeSqlConnectionTempTablesManager
import com.e1c.g5.treesql.execution.impl.temp.TreeSqlTempTablesManagerInternal
import com.e1c.g5.treesql.execution.impl.valuesource.ValueBasedSourceExternalDataSourceFactory
import com.e1c.g5.treesql.internal.lang.functions.IFunctionRegistry
import com.e1c.g5.treesql.internal.lang.schema.FieldExpressionProvider
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.IExpressionSlicerFactory
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.PassThroughTypeCalculator
import com.e1c.g5.treesql.lang.TreeSqlDbFacility
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.parser.api.ITreeSqlParserFactory
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionInfo
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.INamespaceRegistry
import com.e1c.g5rt.utils.common.IAppliedStackProvider
import com.e1c.g5rt.utils.common.LangAlias

import java.text.Collator

import org.threeten.bp.DayOfWeek
import org.threeten.bp.ZoneId

/**
 * Instances come only from create, because the constructor is private. Each interface call goes
 * straight to the delegate named in the supertype list. The connection manager is both the
 * transaction manager delegate and the interrupter. The bulk executor provider implements no
 * delegated interface and is kept only for the two getBulkExecutor overloads.
 */
class TreeSqlConnection private constructor(
    private val connectionManager: TreeSqlConnectionManager,
    private val astExecutor: TreeSqlAstExecutorBoilerplate,
    private val textExecutor: TreeSqlTextExecutor,
    private val executorUtils: ITreeSqlExecutorUtils,
    private val tempTablesManager: TreeSqlConnectionTempTablesManager,
    private val apiExecutor: ITreeSqlApiExecutor,
    private val bulkExecutorProvider: BulkExecutorProvider,
    private val maintenance: TreeSqlConnectionMaintenance
) : ITreeSqlConnection,
    ITreeSqlConnectionTransactionManager by connectionManager,
    ITreeSqlAstExecutor by astExecutor,
    ITreeSqlTextExecutor by textExecutor,
    ITreeSqlExecutorUtils by executorUtils,
    ITreeSqlConnectionTempTablesManager by tempTablesManager,
    ITreeSqlApiExecutor by apiExecutor,
    ITreeSqlConnectionMaintenance by maintenance
{
    // Closing acts on the connection manager alone; none of the other delegates is called here.
    override fun close() {
        connectionManager.close()
    }

    // Read from the connection manager on every access, so it always matches the state that close
    // changed.
    override val isClosed: Boolean
        get() = connectionManager.isClosed

    // With no scope given, the provider receives EmptyTempTablesScope in place of a
    // caller-supplied scope.
    override fun getBulkExecutor(): IBulkExecutor =
        bulkExecutorProvider.getExecutor(EmptyTempTablesScope)

    // Each call asks the provider for an executor bound to the given scope; whether that executor
    // is new or reused is up to the provider.
    override fun getBulkExecutor(tempTablesScope: ITreeSqlTempTablesScope): IBulkExecutor =
        bulkExecutorProvider.getExecutor(tempTablesScope)

    // Forwarded by hand to the connection manager rather than through a delegated interface.
    override fun substituteRollbackOnlyErrorReason(exception: Exception) {
        connectionManager.substituteRollbackOnlyErrorReason(exception)
    }

    // The connection manager itself is the interrupter, so interrupting and transaction control
    // act on the same object.
    override val interrupter: ITreeSqlInterrupter
        get() = connectionManager
    companion object {
        /**
         * Suppressed because create takes every dependency explicitly. Construction order matters:
         * each collaborator is built only after the ones it receives. The only exception is the
         * temp tables manager, which is filled in later through the lateinit local and the bulk
         * executor provider's property.
         */
        @Suppress("LongParameterList")
        fun create(
            connectionProvider: () -> ISqlConnection,
            introspection: IDatabaseIntrospection,
            connectionInfo: IDatabaseConnectionInfo,
            useDatabaseLockForFileDb: Boolean,
            databaseType: DatabaseType,
            dbmsVersion: IDbmsVersion?,
            externalConnections: List<IExternalCustomDataSource>,
            rowReaderFactory: ITreeSqlRowReaderFactory,
            conversionsProvider: IDBMSSpecificConversionsProvider,
            typesMapping: ITypesMapping,
            converterProvider: IValueDbConverterProvider,
            viewMappingProvider: IViewMappingProvider,
            dbTypeRegistry: IDbTypeRegistry,
            slicerFactoryCreator: (context: TreeSqlDbFacility.Context) -> IExpressionSlicerFactory,
            accessControl: IAccessControl,
            typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
            baseValueConverter: BaseValueConverter<IG5Type>,
            viewProvider: IViewProvider,
            virtualViewProcessingProvider: IVirtualViewProcessingProvider,
            functionRegistry: IFunctionRegistry,
            parserFactory: ITreeSqlParserFactory,
            textGeneratorFactory: (builder: QueryStringBuilder) -> TextGenerator,
            appliedStackProvider: IAppliedStackProvider?,
            cache: ITreeSqlCache,
            langAlias: LangAlias,
            collator: Collator,
            supportEngineerMode: Boolean,
            beginOfWeek: DayOfWeek,
            timeZone: ZoneId,
            runtMode: Boolean,
            disableTypeValidationOnCompare: Boolean,
            isV8: Boolean,
            useDmfSource: TreeSqlDmfSourceUsage,
            fullOptimizationForDmfSource: Boolean,
            typeInfoContext: TypeInfoContext
        ): ITreeSqlConnection {
            // Used only as the text executor's default namespace context. The constant computer
            // and the field expression parser refer to SystemNamespaceContext directly instead.
            val defaultNamespaceContext = SystemNamespaceContext
            // Passed only to the text executor as its default registry. The field expression
            // parser names INamespaceRegistry.ALL_EXISTS directly.
            val defaultNamespaceRegistry = INamespaceRegistry.ALL_EXISTS

            // One observable shared by two sides: the connection manager receives it as a
            // constructor argument, and the temp tables manager subscribes to it further down.
            val connectionObservable = TreeSqlConnectionObservable()

            // Used only by the external connections manager, to build data sources from values on
            // top of the same type mapping, converters and registries as the rest of the
            // connection.
            val valueBasedConnectionFactory = ValueBasedSourceExternalDataSourceFactory(
                typesMapping = typesMapping,
                typeRegistry = typeMirrorRegistry,
                valueDbConverter = converterProvider,
                dbTypeRegistry = dbTypeRegistry,
                baseValueConverter = baseValueConverter
            )

            // Only a TypeInfoContext.Execution.Complete context supplies a transient registry. Any
            // other context, including other Execution subtypes, gives null to the connection
            // manager.
            val transientDbTypeRegistry = (typeInfoContext as? TypeInfoContext.Execution.Complete)?.transientTypeNumberRegistry

            // A single instance is handed to the connection manager, the DMF executor, the temp
            // tables view mapping, the processor provider, the AST core and the executor utils, so
            // all of them resolve external sources the same way.
            val externalConnectionsManager = ExternalConnectionsManager(
                valueBasedDataSourceFactory = valueBasedConnectionFactory,
                externalConnections = externalConnections
            )

            // Mixes positional and named arguments. Apart from the one named argument, the values
            // must stay in the constructor's parameter order.
            val treeSqlConnectionManager = TreeSqlConnectionManager(
                connectionProvider,
                connectionInfo,
                useDatabaseLockForFileDb = useDatabaseLockForFileDb,
                databaseType,
                runtMode,
                connectionObservable,
                externalConnectionsManager,
                transientDbTypeRegistry
            )

            // Assigned further below; the DMF executor reads it lazily through its callback.
            lateinit var tempTablesManagerInternal: TreeSqlTempTablesManagerInternal

            // For any Execution context, the base view provider is combined with the context's
            // system temp table view provider. Every other context keeps the plain provider. Only
            // the bulk executor provider and the temp tables manager get this combined provider;
            // the other collaborators receive the plain viewProvider.
            val tempTableCapableViewProvider = when (typeInfoContext) {
                is TypeInfoContext.Execution -> {
                    CompoundViewProvider(
                        viewProvider,
                        typeInfoContext.systemTempTableViewProvider
                    )
                }
                else -> viewProvider
            }

            // Becomes the DMF executor's valueDbSlicer. It is built from the same type mapping,
            // converters and registry as the rest of the connection.
            val baseValueSlicer = BaseValueSlicer(
                typesMapping,
                typeMirrorRegistry.typeMap,
                converterProvider,
                dbTypeRegistry
            )

            // The isTempTableDbName callback reads the lateinit tempTablesManagerInternal only
            // when it is invoked. If the executor called it before that local is assigned below,
            // Kotlin would throw UninitializedPropertyAccessException.
            val dmfExecutor = TreeSqlDmfExecutor(
                collator,
                treeSqlConnectionManager,
                dmfConversionsProvider = conversionsProvider,
                dbTypesMapping = typesMapping,
                mirrorRegistry = typeMirrorRegistry,
                externalConnectionManager = externalConnectionsManager,
                rowReaderFactory = rowReaderFactory,
                baseValueConverter = baseValueConverter,
                valueDbSlicer = baseValueSlicer,
                isTempTableDbName = { dbName ->
                    tempTablesManagerInternal.isTempTableDbName(dbName)
                },
                forceFullOptimizationForDmfSource = fullOptimizationForDmfSource
            )

            // Built with no owner name, the system namespace context and a pass-through type
            // calculator. The same instance is shared by the temp tables manager and the AST core.
            val constComputerProvider = ConstComputerProvider(
                collator = collator,
                langAlias = langAlias,
                namespaceContext = SystemNamespaceContext,
                ownerName = null,
                typeMirrorRegistry = typeMirrorRegistry,
                viewProvider = viewProvider,
                functionRegistry = functionRegistry,
                dbTypeRegistry = dbTypeRegistry,
                typeCalculator = PassThroughTypeCalculator(typeMirrorRegistry),
                beginOfWeek = beginOfWeek,
                timeZone = timeZone
            )

            // Created before the temp tables manager exists. Its tempTablesManagerInternal
            // property is assigned only after that manager is constructed.
            val bulkExecutorProvider = BulkExecutorProvider(
                connectionManager = treeSqlConnectionManager,
                conversionsProvider = conversionsProvider,
                databaseType = databaseType,
                typesMapping = typesMapping,
                baseViewProvider = tempTableCapableViewProvider,
                baseViewMappingProvider = viewMappingProvider,
                typeMirrorRegistry = typeMirrorRegistry,
                converterProvider = converterProvider,
                dbTypeRegistry = dbTypeRegistry,
                rowReaderFactory = rowReaderFactory
            )

            // Picked once from the database type and handed to both the temp tables manager and
            // the AST core, so both follow the same temp table strategy.
            val tempTableStrategy = getTempTableStrategy(databaseType)

            // Assigning the lateinit local here is what makes the DMF executor's isTempTableDbName
            // callback usable. The view mapping first consults the base provider and then the
            // mappings derived from external connections.
            tempTablesManagerInternal = TreeSqlTempTablesManagerInternal(
                connectionManager = treeSqlConnectionManager,
                statementExecutor = dmfExecutor,
                tempTableStrategy = tempTableStrategy,
                viewMappingProvider = CompoundViewMappingProvider(
                    viewMappingProvider,
                    ExternalViewMappingProvider(externalConnectionsManager)
                ),
                constComputerProvider = constComputerProvider,
                bulkExecutorProvider = bulkExecutorProvider,
                viewProvider = tempTableCapableViewProvider,
            )

            // Closes the dependency cycle with the bulk executor provider. This has to happen
            // before the connection is returned to callers.
            bulkExecutorProvider.tempTablesManagerInternal = tempTablesManagerInternal
            // From here on, the temp tables manager receives the events that the connection
            // manager publishes through the shared observable.
            connectionObservable.subscribe(tempTablesManagerInternal)

            // Handles name resolution over views, virtual views, functions and type mirrors. It is
            // passed to the processor provider, and the AST core later reads the type map from its
            // typeMirrorRegistry.
            val namesBinding = NamesBinding(
                viewProvider = viewProvider,
                virtualViewProcessingProvider = virtualViewProcessingProvider,
                functionRegistry = functionRegistry,
                typeMirrorRegistry = typeMirrorRegistry,
                baseValueConverter = baseValueConverter
            )

            // Carries the database-side mapping, including the slicer factory creator, for the
            // processor provider.
            val dbBinding = DbBinding(
                typesMapping = typesMapping,
                converterProvider = converterProvider,
                dbTypeRegistry = dbTypeRegistry,
                viewMappingProvider = viewMappingProvider,
                slicerFactoryCreator = slicerFactoryCreator
            )

            // The embedded parser is created with the system namespace context, ALL_EXISTS, no
            // owner and parameter literal mode off. Virtual table inlining stays enabled. One
            // instance is shared by the processor provider and the executor utils.
            val fieldExpressionProvider = FieldExpressionProvider(
                collator = collator,
                langAlias = langAlias,
                supportEngineerMode = supportEngineerMode,
                typesMapping = typesMapping,
                typeMirrorRegistry = typeMirrorRegistry,
                virtualViewProcessingProvider = virtualViewProcessingProvider,
                baseValueConverter = baseValueConverter,
                accessControl = accessControl,
                functionRegistry = functionRegistry,
                parser = parserFactory.create(
                    typeMirrorRegistry,
                    SystemNamespaceContext,
                    INamespaceRegistry.ALL_EXISTS,
                    ownerName = null,
                    langAlias = langAlias,
                    isV8 = isV8,
                    parametersLiteralMode = false
                ),
                textGeneratorFactory = textGeneratorFactory,
                beginOfWeek = beginOfWeek,
                timeZone = timeZone,
                disableVirtualTableInlining = false,
                isV8 = isV8
            )

            // Receives the temp tables manager, the external connections manager and the DBMS
            // version, which can be null.
            val processorProvider = TreeSqlProcessorProvider(
                dbBinding = dbBinding,
                accessControl = accessControl,
                fieldExpressionProvider = fieldExpressionProvider,
                namesBinding = namesBinding,
                langAlias = langAlias,
                supportEngineerMode = supportEngineerMode,
                collator = collator,
                databaseType = databaseType,
                conversionsProvider = conversionsProvider,
                dbmsVersion = dbmsVersion,
                tempTablesManagerInternal = tempTablesManagerInternal,
                textGeneratorFactory = textGeneratorFactory,
                externalConnectionsManager = externalConnectionsManager,
                beginOfWeek = beginOfWeek,
                timeZone = timeZone,
                disableTypeValidationOnCompare = disableTypeValidationOnCompare,
                isV8 = isV8,
                typeInfoContext = typeInfoContext
            )

            // The central executor. The boilerplate wrapper, the text executor and the API
            // executor all forward their work to this one instance.
            val astExecutor = TreeSqlAstExecutorCore(
                connectionManager = treeSqlConnectionManager,
                dmfExecutor = dmfExecutor,
                bulkExecutorProvider = bulkExecutorProvider,
                baseViewProvider = viewProvider,
                baseViewMappingProvider = viewMappingProvider,
                tempTablesManagerInternal = tempTablesManagerInternal,
                processorProvider = processorProvider,
                textGeneratorFactory = textGeneratorFactory,
                langAlias = langAlias,
                baseValueConverter = baseValueConverter,
                constComputerProvider = constComputerProvider,
                cache = cache,
                accessControl = accessControl,
                typeMap = namesBinding.typeMirrorRegistry.typeMap,
                tempTableStrategy = tempTableStrategy,
                externalConnectionsManager = externalConnectionsManager,
                useDmfSource = useDmfSource,
                typeInfoContext = typeInfoContext
            )

            // Wraps the core and becomes the delegate for ITreeSqlAstExecutor, so AST calls on the
            // connection pass through this wrapper before reaching the core.
            val astExecutorBoilerplate = TreeSqlAstExecutorBoilerplate(
                astExecutor,
                langAlias,
                baseValueConverter,
                accessControl
            )

            // Takes the core directly rather than the boilerplate wrapper. It parses text using
            // the defaults set above and shares the same cache as the core.
            val textExecutor = TreeSqlTextExecutor(
                connectionManager = treeSqlConnectionManager,
                executorCore = astExecutor,
                langAlias = langAlias,
                typeMirrorRegistry = typeMirrorRegistry,
                baseValueConverter = baseValueConverter,
                parserFactory = parserFactory,
                defaultNamespaceContext = defaultNamespaceContext,
                defaultNamespaceRegistry = defaultNamespaceRegistry,
                textGeneratorFactory = textGeneratorFactory,
                accessControl = accessControl,
                cache = cache,
                isV8 = isV8
            )

            // Gets its own copies of the shared dependencies, including the plain view provider
            // and the shared field expression provider.
            val executorUtils = TreeSqlExecutorUtils(
                collator = collator,
                typesMapping = typesMapping,
                dbTypeRegistry = dbTypeRegistry,
                typeMirrorRegistry = typeMirrorRegistry,
                externalConnectionsManager = externalConnectionsManager,
                baseValueConverter = baseValueConverter,
                baseViewProvider = viewProvider,
                virtualViewProcessingProvider = virtualViewProcessingProvider,
                accessControl = accessControl,
                langAlias = langAlias,
                supportEngineerMode = supportEngineerMode,
                fieldExpressionProvider = fieldExpressionProvider,
                functionRegistry = functionRegistry,
                textGeneratorFactory = textGeneratorFactory,
                parserFactory = parserFactory,
                beginOfWeek = beginOfWeek,
                timeZone = timeZone,
                isV8 = isV8
            )

            // Public facade over the internal temp tables manager, used as the
            // ITreeSqlConnectionTempTablesManager delegate.
            val connectionTempTablesManager = TreeSqlConnectionTempTablesManager(tempTablesManagerInternal)
            // The API executor runs on the core, not on the boilerplate wrapper.
            val connectionApiExecutor = TreeSqlApiExecutor(typeMirrorRegistry, astExecutor)
            // Depends only on introspection, the DBMS version and the conversions provider, and
            // uses none of the other collaborators.
            val connectionMaintenance = TreeSqlConnectionMaintenance(
                introspection = introspection,
                dbmsVersion = dbmsVersion,
                dmfConversionsProvider = conversionsProvider
            )

            // Arguments are positional and must follow the private constructor's order. The
            // boilerplate wrapper, not the core, is the one passed as the AST executor.
            return TreeSqlConnection(
                treeSqlConnectionManager,
                astExecutorBoilerplate,
                textExecutor,
                executorUtils,
                connectionTempTablesManager,
                connectionApiExecutor,
                bulkExecutorProvider,
                connectionMaintenance
            )
        }
    }
}
