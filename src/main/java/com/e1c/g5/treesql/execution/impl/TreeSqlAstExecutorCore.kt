/*
 * Executes TreeSql statements against a connection from TreeSqlConnectionManager: plain selects,
 * select-into, DML, batched inserts, temp table DDL and multi-statement batches. The public entry
 * points first check that the connection is neither closed nor rollback-only. They then run the
 * work inside the external connections manager's transient connections holder and log failures at
 * WARN. While a transaction is active, a TreeSqlExecutionG5Exception also moves the connection to
 * rollback state. Each statement is turned into a ProcessedStatement by a processor, optionally
 * through a three-level cache, then handed to the DMF executor, the temp tables manager, the bulk
 * executor or a DBMS-specific executor. View and mapping providers are rebuilt on every call from
 * the base providers and the temp tables scope the caller passes in.
 */
package com.e1c.g5.treesql.execution.impl

import com._1c.chassis.gears.time.StopWatch
import com._1c.dmf.common.DatabaseType
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.misc.DO_SLOW_CHECK
import com.e1c.g5.datalayer.misc.NameUtil
import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.misc.ParameterSection
import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.datalayer.misc.appendOwnerName
import com.e1c.g5.datalayer.misc.logG5ExceptionLevel
import com.e1c.g5.datalayer.misc.use
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.ConvertToBaseResult
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.types.misc.ns.SystemNamespaceContext
import com.e1c.g5.datalayer.types.misc.ns.filterByNsAndOwner
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.impl.TempTableView
import com.e1c.g5.treesql.TypeInfoContext
import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.DataNode
import com.e1c.g5.treesql.ast.nodeSequence
import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.ParameterExpression
import com.e1c.g5.treesql.ast.statements.CreateIndexStatement
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement
import com.e1c.g5.treesql.ast.statements.DropStatement
import com.e1c.g5.treesql.ast.statements.ExpressionInsertValue
import com.e1c.g5.treesql.ast.statements.IDmlStatement
import com.e1c.g5.treesql.ast.statements.IInsertStatement
import com.e1c.g5.treesql.ast.statements.IStatement
import com.e1c.g5.treesql.ast.statements.ITempTableDdlStatement
import com.e1c.g5.treesql.ast.statements.InsertValuesStatement
import com.e1c.g5.treesql.ast.statements.NamedFromListItem
import com.e1c.g5.treesql.ast.statements.QueryExternalName
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.ast.statements.TruncateStatement
import com.e1c.g5.treesql.customsource.IValueBasedSourceServices
import com.e1c.g5.treesql.customsource.ValueBasedSource
import com.e1c.g5.treesql.execution.IExternalConnectionsManager
import com.e1c.g5.treesql.execution.ITreeSqlRowSet
import com.e1c.g5.treesql.execution.ITreeSqlTempTablesScope
import com.e1c.g5.treesql.execution.TreeSqlCursorUsage
import com.e1c.g5.treesql.execution.TreeSqlDmfSourceUsage
import com.e1c.g5.treesql.execution.bulk.impl.BulkExecutorProvider
import com.e1c.g5.treesql.execution.cache.ITreeSqlCache
import com.e1c.g5.treesql.execution.cache.OverallAstCacheEntry
import com.e1c.g5.treesql.execution.cache.OverallAstKey
import com.e1c.g5.treesql.execution.cache.ProcessedAstCacheEntry
import com.e1c.g5.treesql.execution.cache.ShallowAstCacheEntry
import com.e1c.g5.treesql.execution.cache.ShallowAstKey
import com.e1c.g5.treesql.execution.cache.TreeSqlCacheUsage
import com.e1c.g5.treesql.execution.impl.caching.OverallAstCachingInfo
import com.e1c.g5.treesql.execution.impl.caching.ProcessedAstKey
import com.e1c.g5.treesql.execution.impl.caching.ShallowAstCachingInfo
import com.e1c.g5.treesql.execution.impl.caching.ViewProjection
import com.e1c.g5.treesql.execution.impl.caching.areShallowCachingConditionsMeet
import com.e1c.g5.treesql.execution.impl.dbms.DbEngSpecificDmlExecutor
import com.e1c.g5.treesql.execution.impl.dbms.DefaultDbmsSpecificDmlExecutor
import com.e1c.g5.treesql.execution.impl.dbms.H2SpecificDmlExecutor
import com.e1c.g5.treesql.execution.impl.dbms.IDbmsSpecificDmlExecutor
import com.e1c.g5.treesql.execution.impl.dbms.MsSqlSpecificDmlExecutor
import com.e1c.g5.treesql.execution.impl.dbms.PostgresSqlSpecificDmlExecutor
import com.e1c.g5.treesql.execution.impl.dbms.SqLiteSpecificDmlExecutor
import com.e1c.g5.treesql.execution.impl.temp.ITempTableStrategy
import com.e1c.g5.treesql.execution.impl.temp.ITreeSqlTempTablesManagerInternal
import com.e1c.g5.treesql.execution.impl.temp.InsertTempTableDataSource
import com.e1c.g5.treesql.execution.impl.temp.RowSetFromTempTableStrategy
import com.e1c.g5.treesql.execution.impl.temp.TempTableCreationCommand
import com.e1c.g5.treesql.execution.impl.temp.getTransientViewMappingProvider
import com.e1c.g5.treesql.execution.impl.temp.getTransientViewProvider
import com.e1c.g5.treesql.execution.impl.temp.TreeSqlTempTablesScope
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.getNamedView
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.getValueBasedSourceParameterName
import com.e1c.g5.treesql.internal.lang.transformation.context.linking.isValueBasedSourceName
import com.e1c.g5.treesql.lang.createValidationException
import com.e1c.g5.treesql.lang.execution.AccessControlCachePartition
import com.e1c.g5.treesql.lang.execution.IAccessControl
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5.treesql.lang.parameters.TreeSqlParameter
import com.e1c.g5.treesql.lang.transformation.compound.text.SlicedTextGeneratorFactory
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.utils.IName
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.utils.common.LangAlias
import org.slf4j.event.Level
import java.math.BigDecimal
import java.util.TreeMap
import kotlin.reflect.KClass

/**
 * Apart from defaultOwnerContext, every field is a constructor-supplied collaborator that is never
 * reassigned. The per-call state therefore comes from the arguments, while the shared state lives
 * in connectionManager, cache, tempTablesManagerInternal and externalConnectionsManager.
 * connectionManager and langAlias are internal so that code elsewhere in the module can reach
 * them.
 */
class TreeSqlAstExecutorCore internal constructor(
    internal val connectionManager: TreeSqlConnectionManager,
    private val dmfExecutor: TreeSqlDmfExecutor,
    private val bulkExecutorProvider: BulkExecutorProvider,
    private val baseViewProvider: IViewProvider,
    private val baseViewMappingProvider: IViewMappingProvider,
    private val tempTablesManagerInternal: ITreeSqlTempTablesManagerInternal,
    private val processorProvider: TreeSqlProcessorProvider,
    private val textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
    internal val langAlias: LangAlias,
    private val baseValueConverter: BaseValueConverter<IG5Type>,
    private val constComputerProvider: IConstComputerProvider,
    private val cache: ITreeSqlCache,
    private val accessControl: IAccessControl,
    private val typeMap: PrimitiveTypeMap,
    private val tempTableStrategy: ITempTableStrategy,
    private val externalConnectionsManager: IExternalConnectionsManager,
    private val useDmfSource: TreeSqlDmfSourceUsage,
    private val typeInfoContext: TypeInfoContext,
) {
    /**
     * Used only as the owner context handed to the processor for index, drop and truncate DDL.
     * Nothing in this class assigns it, so within this class it keeps its initial null.
     */
    private var defaultOwnerContext: OwnerContext? = null

    /**
     * Both branches make the same executeQueryInt call with the same logging. Inside an active
     * transaction the whole holder block is wrapped once more, so any TreeSqlExecutionG5Exception,
     * including one raised by the holder itself, is passed to resetToRollbackState before it is
     * rethrown. Other exception types are rethrown unchanged in both branches.
     */
    fun executeQuery(
        valueBasedSourceServices: IValueBasedSourceServices?,
        tempTablesScope: ITreeSqlTempTablesScope,
        query: SelectStatement,
        parameterValues: ParameterMetaContainer,
        namespaceContext: INamespaceContext,
        ownerContext: OwnerContext?,
        cacheUsage: TreeSqlCacheUsage,
        cursorUsage: TreeSqlCursorUsage,
    ): ITreeSqlRowSet {
        // run makes the manager's members available without a prefix. The return statements inside
        // the holder blocks are non-local and leave executeQuery directly with the row set.
        return connectionManager.run {
            // These guards run before any cache access, processing or temp table work, so a closed
            // or rollback-only connection fails before anything has been touched.
            checkNotClosed()
            checkNotRollbackOnly()
            if (isTransactionActive) {
                try {
                    externalConnectionsManager.transientConnectionsHolder.use {
                        return try {
                            executeQueryInt(
                                valueBasedSourceServices, tempTablesScope,
                                query, parameterValues, namespaceContext,
                                ownerContext,
                                cacheUsage,
                                cursorUsage
                            )
                        } catch (e: Exception) {
                            // The query and the parameters are passed as formatter objects instead
                            // of prebuilt strings. The exception is then rethrown as the same
                            // object, so callers still see its original type.
                            EXCEPTION_LOGGER.logG5ExceptionLevel(
                                e, Level.WARN, "Exception occurred while executing query. Exception: {}, Query: '{}', parameters: {}",
                                e,
                                QueryNodeLogFormatter(textGeneratorFactory, langAlias, query),
                                ParametersLogFormatter(textGeneratorFactory, langAlias, parameterValues)
                            )
                            throw e
                        }
                    }
                } catch (ex: Exception) {
                    // Only this exception type switches the connection to rollback state. Anything
                    // else, such as an IllegalStateException from a cache consistency check,
                    // propagates without that reset.
                    if (ex is TreeSqlExecutionG5Exception) {
                        resetToRollbackState(ex)
                    }
                    throw ex
                }
            } else {
                // With no active transaction there is no reset step: failures are logged inside
                // the holder block and rethrown as they are.
                externalConnectionsManager.transientConnectionsHolder.use {
                    return try {
                        executeQueryInt(
                            valueBasedSourceServices, tempTablesScope,
                            query, parameterValues, namespaceContext,
                            ownerContext,
                            cacheUsage,
                            cursorUsage
                        )
                    } catch (e: Exception) {
                        EXCEPTION_LOGGER.logG5ExceptionLevel(
                            e, Level.WARN, "Exception occurred while executing query. Exception: {}, Query: '{}', parameters: {}",
                            e,
                            QueryNodeLogFormatter(textGeneratorFactory, langAlias, query),
                            ParametersLogFormatter(textGeneratorFactory, langAlias, parameterValues)
                        )
                        throw e
                    }
                }
            }
        }
    }

    /**
     * Refuses caching when access control reports the NO partition, or when a value-based source
     * referenced by the statement has no parameter in the main section, or that parameter holds
     * something other than a ValueBasedSource. The cache code later casts these parameters to
     * ValueBasedSource to build keys and to register sources. For example, a query over two
     * value-based sources whose parameters both hold ValueBasedSource instances gives true, but if
     * either parameter is missing the result is false.
     */
    private fun canUseCache(statement: IStatement, parameterValues: ParameterMetaContainer): Boolean {
        if (accessControl.getCachePartition() == AccessControlCachePartition.NO) {
            return false
        }
        // A LinkedHashSet collapses repeated references to the same parameter name, so each
        // parameter is checked once, in order of first appearance among the statement's nodes.
        val valueBasedSourceParameters = LinkedHashSet<String>()
        nodeSequence(statement).forEach { node ->
            if (node is NamedFromListItem && node.kind == NamedFromListItem.NamedItemKind.VALUE_BASED_SOURCE) {
                valueBasedSourceParameters.add(getValueBasedSourceParameterName(node))
            }
        }
        valueBasedSourceParameters.forEach { parameterName ->
            if (!parameterValues.hasSource(ParameterSection.Main, parameterName)) {
                return false
            }
            val value = parameterValues.getSource(ParameterSection.Main, parameterName)
            if (value !is ValueBasedSource) {
                return false
            }
        }
        return true
    }

    /**
     * Dispatches on isTempTableCreation. A select with a temp table target goes through
     * select-into and yields the one-row affected-count row set. Any other select returns the
     * query's own rows.
     */
    private fun executeQueryInt(
        valueBasedSourceServices: IValueBasedSourceServices?,
        tempTablesScope: ITreeSqlTempTablesScope,
        query: SelectStatement,
        parameterValues: ParameterMetaContainer,
        namespaceContext: INamespaceContext,
        ownerContext: OwnerContext?,
        cacheUsage: TreeSqlCacheUsage,
        cursorUsage: TreeSqlCursorUsage,
    ): ITreeSqlRowSet =
        if (query.isTempTableCreation())
            executeSelectInto(
                valueBasedSourceServices, tempTablesScope,
                query, parameterValues, namespaceContext, ownerContext,
                cacheUsage
            )
        else
            executePlainSelect(
                valueBasedSourceServices, tempTablesScope,
                query, parameterValues, namespaceContext, ownerContext,
                cacheUsage,
                cursorUsage
            )

    // Three cache levels: shallow AST, overall (transient sources) and processed (access control and parameters)
    private fun <TResult : Any, TProcessedStatement : ProcessedStatement> getResultWithCache(
        useCache: Boolean,
        viewProvider: IViewProvider,
        statement: IStatement,
        resultClass: KClass<*>,
        parameterValues: ParameterMetaContainer,
        valueBasedSourceServices: IValueBasedSourceServices?,
        ownerContext: OwnerContext?,
        resultGetter: () -> TResult,
        processedStatementGetter: (TResult) -> TProcessedStatement,
    ): TResult {
        // The statement is sealed before the shallow key is built from it. The resultGetter
        // lambdas passed in by callers process deepCopyRaw copies, not this sealed statement.
        statement.sealDeep()
        // These locals collect whatever the lookup phase found. The store phase reuses any key or
        // info found there, and where one was found it checks that the freshly derived counterpart
        // is equal to it.
        var shallowInfo: ShallowAstCachingInfo? = null
        var overallKey: OverallAstKey? = null
        var overallInfo: OverallAstCachingInfo? = null
        // Set when a shallow entry exists but its conditions do not hold for the current views and
        // parameters. resultGetter is then expected to throw, and reaching the store phase with
        // this flag set fails the check there.
        var expectedFail = false
        var processedKey: ProcessedAstKey? = null
        var processingResult: TResult? = null
        // Only a complete execution type context can report transient types; any other
        // typeInfoContext counts as having none. The flag is passed into the shallow key together
        // with the owner, statement, type map and parameters.
        val transientTypesArePresent = typeInfoContext is TypeInfoContext.Execution.Complete &&
                typeInfoContext.transientTypesArePresent()
        val shallowKey = ShallowAstKey.create(
            ownerContext, statement, typeMap, parameterValues, transientTypesArePresent
        )
        // Lookup phase: each level is consulted only when the level above hit. A full hit sets
        // processingResult. A partial hit leaves the shallow info, the overall key and possibly
        // the processed key in the locals for the store phase.
        if (useCache) {
            val shallowEntry = cache.shallowAstCache.getIfPresent(shallowKey)
            if (shallowEntry != null) {
                CACHE_LOGGER.debug("Shallow entry found for {}, info {}", statement, shallowEntry.info)
                // When the conditions fail, no deeper lookup happens and the statement is
                // reprocessed below with expectedFail set.
                if (areShallowCachingConditionsMeet(viewProvider, parameterValues, shallowEntry.info)) {
                    shallowInfo = shallowEntry.info
                    // The overall key is built from the transient source names that the shallow
                    // info lists. Value-based source names map to a projection of their
                    // ValueBasedSource parameter, and any other name maps to a projection of the
                    // view the provider resolves now. On the conventional paths useCache is true
                    // only after canUseCache has confirmed that each such parameter is a
                    // ValueBasedSource, which is what makes the cast here hold.
                    overallKey = OverallAstKey.create(shallowInfo.transientSources) { name ->
                        if (isValueBasedSourceName(name)) {
                            val parameterName = getValueBasedSourceParameterName(name)
                            ViewProjection.create(parameterName, parameterValues.getSource(ParameterSection.Main, parameterName) as ValueBasedSource)
                        } else {
                            ViewProjection.create(viewProvider.getView(name))
                        }
                    }
                    val overallEntry = shallowEntry.overallCache.getIfPresent(overallKey)
                    if (overallEntry != null) {
                        CACHE_LOGGER.debug("Overall entry found for {}, info {}", statement, overallEntry.info)
                        overallInfo = overallEntry.info
                        // The processed key is built from access control, the type map, the
                        // overall info and the parameter values. A statement reached under
                        // different access data or parameter values can therefore map to a
                        // separate processed entry under the same overall entry.
                        processedKey = ProcessedAstKey.create(accessControl, typeMap, overallInfo, parameterValues)
                        CACHE_LOGGER.debug("Processed key = {}", processedKey)
                        val processedEntry =
                            overallEntry.processedCache.getIfPresent(processedKey)
                        if (processedEntry != null) {
                            CACHE_LOGGER.debug("Found processed entry {}", processedEntry.data)
                            val resultFromCache = processedEntry.data
                            // A cached entry of an unexpected class would mean that two statement
                            // kinds produced equal keys. This check turns that case into an
                            // IllegalStateException here rather than a ClassCastException later.
                            check(resultClass.isInstance(resultFromCache)) {
                                "Expected " + resultClass + " but got " + resultFromCache!!.javaClass
                            }
                            @Suppress("UNCHECKED_CAST")
                            processingResult = resultFromCache as TResult
                        }
                    }
                } else {
                    expectedFail = true
                    CACHE_LOGGER.debug("Shallow conditions not meet, expecting fail during processing")
                }
            }
        }
        // Store phase: on any miss the result is computed, and the three levels are filled
        // top-down when caching is on. putOrGet returns either the new entry or one already stored
        // under the key, and the code goes on with whichever came back.
        if (processingResult == null) {
            processingResult = resultGetter.invoke()
            if (useCache) {
                // Processing succeeded although the shallow conditions predicted a failure, so the
                // shallow entry does not match this statement; storing anything now would mix
                // inconsistent data.
                check(!expectedFail) { "Fail was expected, but got to processing result saving in cache" }
                val processedStatement = processedStatementGetter(processingResult)
                // The shallow info is derived from the names of the transient sources the
                // processed statement actually used, that is, the keys of its projection map.
                val newShallowInfo = ShallowAstCachingInfo.create(
                    processedStatement.cachingInfo.transientSourceProjections.keys)
                if (shallowInfo == null) {
                    CACHE_LOGGER.debug("Prepared shallow info {}", newShallowInfo)
                    shallowInfo = newShallowInfo
                } else {
                    // When a shallow entry was found earlier, its info must equal the newly
                    // derived one. The comparison is made only when DO_SLOW_CHECK is on.
                    if (DO_SLOW_CHECK) {
                        if (newShallowInfo != shallowInfo) {
                            throw IllegalStateException("Shallow info differs - old: $shallowInfo, new: $newShallowInfo}")
                        }
                    }
                }
                // The new entry starts with an empty overall cache. If an entry already exists
                // under shallowKey, that entry and its overall cache are used instead, and the new
                // one is discarded.
                val newShallowEntry = ShallowAstCacheEntry(shallowInfo, cache.createOverallCache())
                val shallowEntry = cache.shallowAstCache.putOrGet(shallowKey, newShallowEntry)
                if (shallowEntry === newShallowEntry) {
                    CACHE_LOGGER.debug("Created new shallow entry for {}, info {}", statement, shallowEntry.info)
                } else {
                    CACHE_LOGGER.debug("Shallow entry found after processing for {}, info {}", statement, shallowEntry.info)
                }
                // When the lookup phase found an overall entry, its info is kept, and under
                // DO_SLOW_CHECK it must equal the info derived from this processing result.
                val newOverallInfo = OverallAstCachingInfo.create(processedStatement)
                if (overallInfo == null) {
                    CACHE_LOGGER.debug("Prepared overall info {}", newOverallInfo)
                    overallInfo = newOverallInfo
                } else {
                    if (DO_SLOW_CHECK) {
                        if (newOverallInfo != overallInfo) {
                            throw IllegalStateException("Overall info differs - old: $overallInfo, new: $newOverallInfo}")
                        }
                    }
                }
                val transientSourceProjections = processedStatement.cachingInfo.transientSourceProjections
                // The overall key is rebuilt from the processed statement's own projections rather
                // than from the view provider. getValue throws if the shallow info names a source
                // for which the processed statement has no projection. If a key was computed
                // during lookup, the two must be equal.
                val newOverallKey1 = OverallAstKey.create(shallowInfo.transientSources) { name ->
                    transientSourceProjections.getValue(name)
                }
                if (overallKey == null) {
                    overallKey = newOverallKey1
                    CACHE_LOGGER.debug("Overall key = {}", overallKey)
                } else {
                    check(newOverallKey1 == overallKey) { "Overall keys differ - old: $overallKey, new: $newOverallKey1" }
                }
                val newOverallEntry = OverallAstCacheEntry(overallInfo, cache.createProcessedCache())
                val overallEntry = shallowEntry.overallCache.putOrGet(overallKey, newOverallEntry)
                if (overallEntry === newOverallEntry) {
                    CACHE_LOGGER.debug("Created new overall entry for {}, info {}", statement, overallEntry.info)
                } else {
                    CACHE_LOGGER.debug("Overall entry found after processing for {}, info {}", statement, overallEntry.info)
                }
                // After putOrGet the info of the stored entry is the one in force. It must equal
                // the info derived from this processing result, because the processed key below is
                // built from it.
                overallInfo = overallEntry.info
                check(newOverallInfo == overallInfo) {
                    "Overall info differs after cache entry creation - old $overallInfo, new: $newOverallInfo}"
                }
                // The processed key is recomputed from the stored overall info and the current
                // access control and parameters, and it must equal any key computed in the lookup
                // phase.
                val newProcessedKey = ProcessedAstKey.create(accessControl, typeMap, overallInfo, parameterValues)
                if (processedKey == null) {
                    processedKey = newProcessedKey
                    CACHE_LOGGER.debug("Processed key = {}", processedKey)
                } else {
                    check(newProcessedKey == processedKey) { "Processed keys differs - new $newProcessedKey, old $processedKey" }
                }
                // TempTableCreationCommand is tested first, so select-into results are stored as
                // SelectInto and other ProcessedStatement results as Other; any other result type
                // throws IllegalStateException.
                val newProcessedEntry = when (processingResult) {
                    is TempTableCreationCommand -> ProcessedAstCacheEntry.SelectInto(processingResult)
                    is ProcessedStatement -> ProcessedAstCacheEntry.Other(processingResult)
                    else -> throw IllegalStateException()
                }
                val processedEntry = overallEntry.processedCache.putOrGet(processedKey, newProcessedEntry)
                if (processedEntry == newProcessedEntry) {
                    CACHE_LOGGER.debug("Created new processed entry for {}, data {}", statement, processedEntry.data)
                } else {
                    CACHE_LOGGER.debug("Processed entry found after processing for {}, data {}", statement, processedEntry.data)
                }
            }
        } else {
            // Full cache hit: resultGetter did not run. Each value-based source named in the
            // shallow info is therefore registered here with the external connections manager,
            // using the current parameter value and the caller's data getter factory. A null
            // valueBasedSourceServices at this point fails the check.
            checkNotNull(shallowInfo) { "shallowInfo was null" }
            shallowInfo.transientSources.forEach {
                if (isValueBasedSourceName(it)) {
                    val parameterName = getValueBasedSourceParameterName(it)
                    val parameterValue = parameterValues.getSource(
                        ParameterSection.Main, parameterName)
                    check(parameterValue is ValueBasedSource) {
                        "Expected $it to be ValueBasedSource, but was $parameterValue(${parameterValue?.javaClass})"
                    }
                    checkNotNull(valueBasedSourceServices) { "Value based source services not available, but source used" }
                    externalConnectionsManager.registerTransientValueBasedSource(
                        valueBasedSourceServices.dataGetterFactory, parameterValue, parameterName)
                }
            }
        }
        // processingResult is never null here, since it was either found in the cache or produced
        // by resultGetter.
        return processingResult
    }

    /**
     * Overload for results that are themselves the processed statement: the identity lambda makes
     * the result serve as the processed statement from which the store phase derives caching info.
     */
    private fun <TResult : ProcessedStatement> getResultWithCache(
        useCache: Boolean,
        viewProvider: IViewProvider,
        statement: IStatement,
        resultClass: KClass<out ProcessedStatement>,
        parameterValues: ParameterMetaContainer,
        valueBasedSourceServices: IValueBasedSourceServices?,
        ownerContext: OwnerContext?,
        resultGetter: () -> TResult,
    ): TResult = getResultWithCache(
        useCache, viewProvider, statement, resultClass,
        parameterValues, valueBasedSourceServices,
        ownerContext,
        resultGetter) { it }

    /**
     * The order of steps matters. The select is processed, from the cache or by a processor run on
     * a copy. The parameter usage is then checked, system temp tables are created in a child
     * scope, and the query runs through the DMF executor with that scope's mapping provider in
     * effect.
     */
    private fun executePlainSelect(
        valueBasedSourceServices: IValueBasedSourceServices?,
        tempTablesScope: ITreeSqlTempTablesScope,
        query: SelectStatement,
        parameterValues: ParameterMetaContainer,
        namespaceContext: INamespaceContext,
        ownerContext: OwnerContext?,
        cacheUsage: TreeSqlCacheUsage,
        cursorUsage: TreeSqlCursorUsage,
    ): ITreeSqlRowSet {
        require(!query.isTempTableCreation())
        val sw = StopWatch.newMillisInstance().start()
        // The view provider is built for this call from the base provider and the caller's scope,
        // so it reflects the temp tables that exist at this moment.
        val viewProvider = getViewProvider(tempTablesScope)
        // Computed from the caller's query before processing; canUseCache may veto it, whatever
        // cacheUsage says.
        val useCache = getConventionalCacheUse(cacheUsage, query, parameterValues)
        val processingResult = getResultWithCache(
            useCache, viewProvider, query,
            ProcessedStatement.Select::class, parameterValues,
            valueBasedSourceServices,
            ownerContext
        ) {
            val processor = processorProvider.getProcessor(
                tempTablesScope, namespaceContext,
                ownerContext,
                valueBasedSourceServices
            )
            // The processor receives a raw deep copy, so the caller's sealed query stays as it was
            // for cache keys and for the log messages below.
            val statement = (query.deepCopyRaw(false) as SelectStatement)
            val processed = processor.processPlainSelect(
                statement,
                parameterValues,
                connectionManager.runtMode,
                useDmfSource
            )
            DB_SCHEMA_LOGGER.debug(
                "TreeSql query processed, result: '{}'",
                QueryNodeLogFormatter(SlicedTextGeneratorFactory, langAlias, processed.statement)
            )
            return@getResultWithCache processed
        }
        // Runs on every path, including cache hits, because the check depends on the current
        // parameters as well as the processed statement.
        checkConventionalCacheUse(cacheUsage, parameterValues, processingResult)
        // System tables are defined by the processor from the current parameters and created in a
        // fresh scope whose included scopes add the caller's scope to the caller's own included
        // scopes. The DMF executor receives that system scope's mapping provider.
        initSystemTempTables(
            tempTablesScope, namespaceContext,
            ownerContext,
            valueBasedSourceServices, parameterValues
        ).use { systemScope ->
            val result = dmfExecutor.executeQuery(
                getViewMappingProvider(systemScope),
                constComputerProvider.getComputer(parameterValues, processingResult.parametersInfo.derivativeParameters),
                processingResult,
                parameterValues,
                cursorUsage
            )
            // The elapsed time covers processing or the cache lookup, the creation of the system
            // tables, and execution.
            val elapsed = sw.stop()
            DOMAIN_LOGGER.debug(
                "TreeSql query executed in {} millis. Query: '{}', parameters: {}", elapsed,
                QueryNodeLogFormatter(textGeneratorFactory, langAlias, query),
                ParametersLogFormatter(textGeneratorFactory, langAlias, parameterValues)
            )
            // Decides whether the returned rows must be detached from temp tables: never under
            // USUAL, always under DETACH_ALWAYS, and under DETACH_IN_TRANSACTION only while a
            // transaction is active.
            val needDetachRowSetFromTempTables = when (tempTableStrategy.rowSetFromTempTableStrategy) {
                RowSetFromTempTableStrategy.USUAL -> false
                RowSetFromTempTableStrategy.DETACH_ALWAYS -> true
                RowSetFromTempTableStrategy.DETACH_IN_TRANSACTION -> connectionManager.isTransactionActive
            }
            // Detaching is skipped when the caller has no temp tables scope or when the processed
            // query read no transient source. Otherwise the live result is wrapped in a
            // TreeSqlConstantRowSet tied to the connection manager. For example, under
            // DETACH_ALWAYS a query over ordinary tables has an empty projection map, so the live
            // result is returned as it is.
            return if (!needDetachRowSetFromTempTables ||
                tempTablesScope == EmptyTempTablesScope ||
                processingResult.cachingInfo.transientSourceProjections.isEmpty()
            ) {
                result
            } else {
                TreeSqlConstantRowSet(connectionManager, result)
            }
        }
    }

    /**
     * Wraps the count returned by executeSelectIntoWithAffectedRowsResult in the single-row DML
     * result row set, so select-into answers like DML.
     */
    private fun executeSelectInto(
        valueBasedSourceServices: IValueBasedSourceServices?,
        tempTablesScope: ITreeSqlTempTablesScope,
        query: SelectStatement,
        parameterValues: ParameterMetaContainer,
        namespaceContext: INamespaceContext,
        ownerContext: OwnerContext?,
        cacheUsage: TreeSqlCacheUsage,
    ): ITreeSqlRowSet =
        createDmlResultRowSet(
            executeSelectIntoWithAffectedRowsResult(
                valueBasedSourceServices, tempTablesScope,
                query, parameterValues, namespaceContext, ownerContext,
                cacheUsage
            )
        )

    /**
     * Creates a temp table from a select-into. The scope and the target name are validated first,
     * the select is then processed into a creation command with caching, and the temp tables
     * manager creates the table in the caller's scope. The returned Int is whatever
     * createTempTable reports.
     */
    fun executeSelectIntoWithAffectedRowsResult(
        valueBasedSourceServices: IValueBasedSourceServices?,
        tempTablesScope: ITreeSqlTempTablesScope,
        query: SelectStatement,
        parameterValues: ParameterMetaContainer,
        namespaceContext: INamespaceContext,
        ownerContext: OwnerContext?,
        cacheUsage: TreeSqlCacheUsage,
    ): Int {
        require(query.isTempTableCreation())
        // The new table needs an open, real scope to own it. The empty scope and closed scopes are
        // rejected with TreeSqlExecutionG5Exception, which inside a transaction also triggers the
        // rollback reset in executeQuery.
        if (tempTablesScope == EmptyTempTablesScope) {
            throw TreeSqlExecutionG5Exception(true, IMessageList.messages.temp_tables_scope_not_set())
        }
        if (tempTablesScope.isClosed) {
            throw TreeSqlExecutionG5Exception(true, IMessageList.messages.temp_tables_scope_is_closed())
        }
        val viewProvider = getViewProvider(tempTablesScope)
        // The target name is read from the first union part. Its external name must be a Temp
        // name, and the !! plus error make anything else throw.
        val externalName = query.unionParts.first().externalName!!.value
        val tempTableOwnName = when(externalName) {
            is QueryExternalName.Temp -> externalName.name
            else -> error("Expected QueryExternalName.Temp but got " + externalName?.javaClass + " ($externalName)")
        }
        // With an owner context, the name looked up is the owner name in the current language
        // joined to the table name by appendOwnerName; without one, the plain name is looked up.
        // Any view found under that name raises a table-already-exists validation error before any
        // processing.
        val nameToCheck = ownerContext
            ?.let { appendOwnerName(it.ownerName.inLang(langAlias), tempTableOwnName.name) }
            ?: tempTableOwnName
        val viewFound = viewProvider
            .findView(ownerContext?.ownerName, nameToCheck).isNotEmpty()
        if (viewFound) {
            throw createValidationException(
                query,
                messages.table_already_exists(tempTableOwnName)
            )
        }
        // Caching is decided from the original query; the cached command is later checked against
        // its insert part, not the whole result.
        val useCache = getConventionalCacheUse(cacheUsage, query, parameterValues)
        val processingResult = getResultWithCache(
            useCache, viewProvider, query,
            TempTableCreationCommand::class, parameterValues,
            valueBasedSourceServices,
            ownerContext,
            {
                val processor = processorProvider.getProcessor(
                    tempTablesScope, namespaceContext,
                    ownerContext,
                    valueBasedSourceServices
                )
                val statement = (query.deepCopyRaw(false) as SelectStatement)
                val result = processor.processSelectInto(
                    statement,
                    parameterValues,
                    connectionManager.runtMode,
                    useDmfSource
                )
                // The creation part must carry empty caching info, which is why only the insert
                // part's caching info feeds the cache keys and the parameter check.
                check(result.create.cachingInfo == ProcessedStatement.Caching.EMPTY)
                val dataSource = result.dataSource
                // Only an InsertTempTableDataSource is handled; any other data source throws
                // UnsupportedOperationException.
                if (dataSource !is InsertTempTableDataSource) {
                    throw UnsupportedOperationException()
                }
                // The insert's projections would include the table being created. Dropping that
                // entry keeps the shallow info and overall key, which are derived from these
                // projections, free of the new table, and the TreeMap keeps the remaining entries
                // ordered by name. The copies leave the processor's result objects unchanged.
                val insert = dataSource.insertStatement
                // Projections of the temp table being created are left out
                val transientSourceProjectionsWithoutOwn = insert
                    .cachingInfo
                    .transientSourceProjections
                    .asSequence()
                    .filter { it.key != result.create.view.qNames.en() }
                    .associateTo(TreeMap()) { Pair(it.key, it.value) }
                val changedCachingInfo = insert.cachingInfo.copy(transientSourceProjectionsWithoutOwn)
                val changedInsert = insert.copy(cachingInfo = changedCachingInfo)
                result.copy(dataSource = InsertTempTableDataSource(changedInsert))
            }
        ) { (it.dataSource as InsertTempTableDataSource).insertStatement }
        // The parameter check runs against the processed insert, since the creation part carries
        // no caching info of its own.
        val processedInsert = (processingResult.dataSource as InsertTempTableDataSource).insertStatement
        checkConventionalCacheUse(cacheUsage, parameterValues, processedInsert)
        return tempTablesManagerInternal.createTempTable(tempTablesScope.scopeId, processingResult, parameterValues)
    }

    /**
     * Same guards, logging and rollback handling as executeQuery, but for DML; it returns the
     * affected row count from executeDmlInt.
     */
    fun executeDml(
        valueBasedSourceServices: IValueBasedSourceServices?,
        tempTablesScope: ITreeSqlTempTablesScope,
        operator: IDmlStatement,
        parameterValues: ParameterMetaContainer,
        namespaceContext: INamespaceContext,
        ownerContext: OwnerContext?,
        restrictDml: Boolean,
        cacheUsage: TreeSqlCacheUsage
    ): Int {
        return connectionManager.run {
            checkNotClosed()
            checkNotRollbackOnly()
            if (isTransactionActive) {
                try {
                    externalConnectionsManager.transientConnectionsHolder.use {
                        return try {
                            executeDmlInt(
                                valueBasedSourceServices, tempTablesScope,
                                operator, parameterValues, namespaceContext,
                                ownerContext,
                                restrictDml,
                                cacheUsage
                            )
                        } catch (e: Exception) {
                            EXCEPTION_LOGGER.logG5ExceptionLevel(
                                e,
                                Level.WARN,
                                "Exception occurred while executing DML statement. Exception: {}, Statement: '{}', parameters: {}",
                                e,
                                QueryNodeLogFormatter(textGeneratorFactory, langAlias, operator),
                                ParametersLogFormatter(textGeneratorFactory, langAlias, parameterValues)
                            )
                            throw e
                        }
                    }
                } catch (ex: Exception) {
                    if (ex is TreeSqlExecutionG5Exception) {
                        resetToRollbackState(ex)
                    }
                    throw ex
                }
            } else {
                externalConnectionsManager.transientConnectionsHolder.use {
                    return try {
                        executeDmlInt(
                            valueBasedSourceServices, tempTablesScope,
                            operator, parameterValues, namespaceContext,
                            ownerContext,
                            restrictDml,
                            cacheUsage
                        )
                    } catch (e: Exception) {
                        EXCEPTION_LOGGER.logG5ExceptionLevel(
                            e,
                            Level.WARN,
                            "Exception occurred while executing DML statement. Exception: {}, Statement: '{}', parameters: {}",
                            e,
                            QueryNodeLogFormatter(textGeneratorFactory, langAlias, operator),
                            ParametersLogFormatter(textGeneratorFactory, langAlias, parameterValues)
                        )
                        throw e
                    }
                }
            }
        }
    }

    /**
     * The dmlStatement held here is always a deep copy of the caller's operator. targetView and
     * uniqueIndexList are filled in only for a unique insert into a table view.
     */
    private data class DmlStatementPreprocessingResult(
        val dmlStatement: IDmlStatement,
        val targetView: INamedView? = null,
        val uniqueIndexList: List<List<IField>>? = null,
    )
    /**
     * Only unique inserts are adjusted. The target view is resolved by name, namespace and owner.
     * If it is not a table view, or it has neither a unique index nor key fields, the copy's
     * isUnique flag is cleared so that it runs as a plain insert.
     */
    private fun preprocessDml(
        viewProvider: IViewProvider,
        operator: IDmlStatement,
        namespaceContext: INamespaceContext,
        ownerContext: OwnerContext?
    ): DmlStatementPreprocessingResult {
        if (operator is IInsertStatement && operator.isUnique) {
            val preprocessedOperator = operator.deepCopyRaw(false) as IInsertStatement
            val targetView: INamedView? = viewProvider.getNamedView(
                langAlias, namespaceContext,
                ownerContext?.ownerName,
                operator.name, operator.position
            )
            if (targetView !is ITableView) {
                preprocessedOperator.isUnique = false
                return DmlStatementPreprocessingResult(preprocessedOperator as IDmlStatement)
            }
            // Each unique index becomes a list of the table's fields in index order, resolved by
            // English name, and the key fields, if any, are appended as one more unique set. For
            // example, a table with key (Id) and a unique index on (Code, Date) gives [[Code,
            // Date], [Id]].
            val uniqueIndexList = targetView
                .indices
                .asSequence()
                .filter { it.isUnique }
                .map { index -> index.fields.asSequence().map { field -> targetView.getField(field.nameTerm.en()) }.toList() }
                .toMutableList()
                .also { if (targetView.keyFields.isNotEmpty()) it.add(targetView.keyFields) }
            if (uniqueIndexList.isEmpty()) {
                preprocessedOperator.isUnique = false
            }
            return DmlStatementPreprocessingResult(preprocessedOperator as IDmlStatement, targetView, uniqueIndexList)
        }
        /**
         * Statements that are not unique inserts are still deep-copied, so processing works on a
         * copy of the caller's operator.
         */
        return DmlStatementPreprocessingResult(operator.deepCopyRaw(false) as IDmlStatement)
    }

    /**
     * A unique insert that the DBMS-specific executor claims is validated and handed to that
     * executor. Every other statement is processed, with caching, and executed through the DMF
     * executor.
     */
    private fun executeDmlInt(
        valueBasedSourceServices: IValueBasedSourceServices?,
        tempTablesScope: ITreeSqlTempTablesScope,
        operator: IDmlStatement,
        parameterValues: ParameterMetaContainer,
        namespaceContext: INamespaceContext,
        ownerContext: OwnerContext?,
        restrictDml: Boolean,
        cacheUsage: TreeSqlCacheUsage
    ): Int {
        // Caching is decided from the caller's operator, not from the preprocessed copy.
        val useCache = getConventionalCacheUse(cacheUsage, operator, parameterValues)
        val sw = StopWatch.newMillisInstance().start()
        val viewProvider = getViewProvider(tempTablesScope)
        val processor = processorProvider.getProcessor(
            tempTablesScope,
            namespaceContext,
            ownerContext,
            valueBasedSourceServices
        )
        val statementPreprocessingResult = preprocessDml(viewProvider, operator, namespaceContext, ownerContext)
        val preprocessedDml = statementPreprocessingResult.dmlStatement
        // isUnique is still true only when preprocessDml found a table view with at least one
        // unique set, so targetView and uniqueIndexList are both non-null inside this branch.
        if (preprocessedDml is IInsertStatement &&
            preprocessedDml.isUnique
        ) {
            // The executor is chosen by the connection's database type, and
            // needDbmsSpecificDmlExecution decides per statement whether the specific path is
            // taken.
            val executor = getDbmsSpecificDmlExecutor(connectionManager.databaseType)
            if (executor.needDbmsSpecificDmlExecution(preprocessedDml)) {
                processor.validateStatement(preprocessedDml, namespaceContext, parameterValues)
                // This path skips the cache, processDml and the DMF executor. The executor
                // receives this core and the same scope, contexts, restrictDml flag and cache
                // usage, along with a copy of the unique index list.
                return executor.executeInsertUnique(
                    valueBasedSourceServices, tempTablesScope, this, viewProvider,
                    namespaceContext, ownerContext, restrictDml, cacheUsage,
                    preprocessedDml, parameterValues, statementPreprocessingResult.targetView as ITableView,
                    statementPreprocessingResult.uniqueIndexList!!.toList()
                )
            }
        }
        // The cache is keyed by the caller's operator, while the lambda processes the preprocessed
        // copy.
        val processingResult = getResultWithCache(
            useCache, viewProvider, operator,
            ProcessedStatement.Other::class,
            parameterValues,
            valueBasedSourceServices,
            ownerContext) {
            processor.processDml(preprocessedDml, parameterValues, restrictDml, connectionManager.runtMode)
        }

        checkConventionalCacheUse(cacheUsage, parameterValues, processingResult)

        val viewMappingProvider = getViewMappingProvider(tempTablesScope)
        val computer = constComputerProvider.getComputer(parameterValues, processingResult.parametersInfo.derivativeParameters)
        // For inserts, the target view is resolved by the processed statement's name, which must
        // be a QName here; other DML passes a null target view.
        val targetView = (processingResult.statement as? IInsertStatement)?.let { viewProvider.getView((it.name as QName)) }
        val result = dmfExecutor.executeDml(
            viewMappingProvider,
            computer,
            processingResult,
            targetView,
            parameterValues
        )
        val elapsed = sw.stop()
        DOMAIN_LOGGER.debug(
            "TreeSql DML statement executed in {} millis. Statement: '{}', parameters: {}",
            elapsed,
            QueryNodeLogFormatter(textGeneratorFactory, langAlias, preprocessedDml),
            ParametersLogFormatter(textGeneratorFactory, langAlias, parameterValues)
        )
        return result
    }

    /**
     * Runs one DML statement per parameter set. Two or more sets may be combined into a single
     * bulk insert. A single set, or a statement that does not qualify, runs row by row through
     * executeDmlInt with the system namespace, no owner, unrestricted DML and AUTO caching. An
     * empty list does nothing.
     */
    fun executeDmlBatchBase(
        valueBasedSourceServices: IValueBasedSourceServices?,
        tempTablesScope: ITreeSqlTempTablesScope,
        dmlOperator: IDmlStatement,
        parameterValues: List<ParameterMetaContainer>,
    ) {
        if (parameterValues.isEmpty()) return
        val bulkInsertInfo = if(parameterValues.size == 1) null else getBulkInsertInfo(
            tempTablesScope, dmlOperator)
        if (bulkInsertInfo != null) {
            executeBatchAsBulkInsert(bulkInsertInfo, parameterValues)
        } else {
            parameterValues.forEach {
                executeDmlInt(
                    valueBasedSourceServices,
                    tempTablesScope, dmlOperator, it, SystemNamespaceContext, null, false, TreeSqlCacheUsage.AUTO
                )
            }
        }
    }

    /**
     * The source of one column in a bulk row: either a fixed value taken from the statement, or
     * the name of a main-section parameter that is read anew for each row.
     */
    private sealed class BulkInsertFieldValue {
        class Constant(val value: Any?) : BulkInsertFieldValue()
        class Parameter(val name: String) : BulkInsertFieldValue()
    }

    /**
     * The data needed to run a bulk insert without processing the statement again: providers for
     * the caller's scope, the view's English QName, and one value source per table field in view
     * field order.
     */
    private class BulkInsertInfo(
        val viewProvider: IViewProvider,
        val viewMappingProvider: IViewMappingProvider,
        val statement: InsertValuesStatement,
        val viewName: QName,
        val fieldValues: List<BulkInsertFieldValue>,
    )

    /**
     * Returns null, which means row-by-row execution, unless the statement is a non-unique INSERT
     * VALUES into exactly one table view and each table field is set once by a parameter or a
     * constant that can be converted. For example, INSERT INTO T (A, B) VALUES (&p, 5) on a table
     * with fields A and B yields [Parameter(p), Constant(5)].
     */
    private fun getBulkInsertInfo(tempTablesScope: ITreeSqlTempTablesScope, statement: IDmlStatement): BulkInsertInfo? {
        if (statement !is InsertValuesStatement) return null
        if (statement.isUnique) return null
        val (
            viewProvider,
            viewMappingProvider,
        ) = getTransientProviders(tempTablesScope)
        /**
         * The view is looked up without an owner; zero matches, several matches or a non-table
         * view all cause the fallback.
         */
        val view = viewProvider.findView(null, statement.name).singleOrNull() as? ITableView ?: return null
        /**
         * A statement whose number of values differs from its number of fields is not mapped
         * column by column and falls back.
         */
        if (statement.values.size != statement.fields.size) return null
        val fieldValuesByName = mutableMapOf<String, BulkInsertFieldValue>()
        for ((index, statementFieldName) in statement.fields.withIndex()) {
            val field = (view.findField(statementFieldName) as? ITableField) ?: return null
            when (val statementFieldValue = statement.values[index]) {
                is ExpressionInsertValue -> {
                    val value : BulkInsertFieldValue = when (val expression = statementFieldValue.expression) {
                        is ParameterExpression -> {
                            BulkInsertFieldValue.Parameter(expression.name.mainName)
                        }
                        is ConstantExpression -> {
                            // Constants flagged isHost are converted to base values once, up
                            // front. If the conversion fails, the bulk path is abandoned rather
                            // than inserting an unconverted value.
                            if (expression.isHost) {
                                val conversionResult = baseValueConverter.tryToBase(expression.value!!)
                                if (conversionResult is ConvertToBaseResult.Success) {
                                    BulkInsertFieldValue.Constant(conversionResult.value)
                                } else {
                                    return null
                                }
                            } else {
                                BulkInsertFieldValue.Constant(expression.value)
                            }
                        }
                        else -> {
                            return null
                        }
                    }
                    // Values are keyed by the field's English name, so two statement fields that
                    // resolve to the same table field make put return the earlier value, and bulk
                    // mode is abandoned.
                    val duplicateValue = fieldValuesByName.put(field.nameTerm.en(), value)
                    if (duplicateValue != null) return null
                }
                else -> {
                    return null
                }
            }
        }
        /**
         * The values are reordered to follow the view's table fields, and non-table fields are
         * skipped. A table field that the statement does not set makes the function return null,
         * so bulk insert runs only when every table field is supplied.
         */
        val fieldValues = fieldValuesByName.entries.run {
            ArrayList<BulkInsertFieldValue>(size).apply {
                view.fields.forEach { viewField ->
                    if (viewField !is ITableField) return@forEach
                    add(this@run.find { it.key == viewField.nameTerm.en() }?.value ?: return null)
                }
            }
        }

        return BulkInsertInfo(
            viewProvider,
            viewMappingProvider,
            statement,
            view.qNames.en(),
            fieldValues,
        )
    }

    /**
     * Same guards and rollback handling as the other entry points, but the statement is never
     * processed. Rows are built from the prepared field values and passed as an iterator to the
     * bulk executor for the resolved view.
     */
    private fun executeBatchAsBulkInsert(bulkInsertInfo: BulkInsertInfo, parameterValues: List<ParameterMetaContainer>) {
        connectionManager.apply {
            checkNotClosed()
            checkNotRollbackOnly()
            if (isTransactionActive) {
                try {
                    externalConnectionsManager.transientConnectionsHolder.use {
                        return try {
                            val sw = StopWatch.newMillisInstance().start()
                            // Each parameter set yields one row array in view field order. Columns
                            // backed by a parameter read that set's main-section parameter, which
                            // must be a single value or the cast throws ClassCastException.
                            val rowData = parameterValues.map { parameters ->
                                bulkInsertInfo.fieldValues.map { value ->
                                    when (value) {
                                        is BulkInsertFieldValue.Constant -> value.value
                                        is BulkInsertFieldValue.Parameter -> {
                                            val parameter = parameters.getParameter(ParameterSection.Main, value.name)
                                            (parameter as TreeSqlParameter.SingleValue).value
                                        }
                                    }
                                }.toTypedArray()
                            }
                            val bulkExecutor = bulkExecutorProvider.getExecutor(
                                bulkInsertInfo.viewProvider,
                                bulkInsertInfo.viewMappingProvider
                            )
                            // The bulk path makes no cache lookup, no processor call and no DMF
                            // executor call; the rows go straight to the bulk executor under the
                            // view's QName.
                            bulkExecutor.insert(bulkInsertInfo.viewName, rowData.iterator())
                            val elapsed = sw.stop()
                            DOMAIN_LOGGER.debug(
                                "TreeSql DML batch executed in {} millis. Statement: '{}', parameters: {}",
                                elapsed,
                                QueryNodeLogFormatter(textGeneratorFactory, langAlias, bulkInsertInfo.statement),
                                ParameterListLogFormatter(textGeneratorFactory, langAlias, parameterValues)
                            )
                        } catch (e: Exception) {
                            EXCEPTION_LOGGER.logG5ExceptionLevel(
                                e,
                                Level.WARN,
                                "Exception occurred while executing DML batch. Exception: {}, Statement: '{}', parameters: {}",
                                e,
                                QueryNodeLogFormatter(textGeneratorFactory, langAlias, bulkInsertInfo.statement),
                                ParameterListLogFormatter(textGeneratorFactory, langAlias, parameterValues)
                            )
                            throw e
                        }
                    }
                } catch (ex: Exception) {
                    if (ex is TreeSqlExecutionG5Exception) {
                        resetToRollbackState(ex)
                    }
                    throw ex
                }
            } else {
                externalConnectionsManager.transientConnectionsHolder.use {
                    return try {
                        val sw = StopWatch.newMillisInstance().start()
                        val rowData = parameterValues.map { parameters ->
                            bulkInsertInfo.fieldValues.map { value ->
                                when (value) {
                                    is BulkInsertFieldValue.Constant -> value.value
                                    is BulkInsertFieldValue.Parameter -> {
                                        val parameter = parameters.getParameter(ParameterSection.Main, value.name)
                                        (parameter as TreeSqlParameter.SingleValue).value
                                    }
                                }
                            }.toTypedArray()
                        }
                        val bulkExecutor = bulkExecutorProvider.getExecutor(
                            bulkInsertInfo.viewProvider,
                            bulkInsertInfo.viewMappingProvider
                        )
                        bulkExecutor.insert(bulkInsertInfo.viewName, rowData.iterator())
                        val elapsed = sw.stop()
                        DOMAIN_LOGGER.debug(
                            "TreeSql DML batch executed in {} millis. Statement: '{}', parameters: {}",
                            elapsed,
                            QueryNodeLogFormatter(textGeneratorFactory, langAlias, bulkInsertInfo.statement),
                            ParameterListLogFormatter(textGeneratorFactory, langAlias, parameterValues)
                        )
                    } catch (e: Exception) {
                        EXCEPTION_LOGGER.logG5ExceptionLevel(
                            e,
                            Level.WARN,
                            "Exception occurred while executing DML batch. Exception: {}, Statement: '{}', parameters: {}",
                            e,
                            QueryNodeLogFormatter(textGeneratorFactory, langAlias, bulkInsertInfo.statement),
                            ParameterListLogFormatter(textGeneratorFactory, langAlias, parameterValues)
                        )
                        throw e
                    }
                }
            }
        }
    }

    /**
     * A batch of one statement with no included scopes gets EmptyTempTablesScope, so no scope is
     * created. Otherwise a new scope is created over the ids of the included scopes. For example,
     * a three-statement batch with no included scopes still gets a fresh scope, in which a
     * select-into run early in the batch can own its table.
     */
    internal fun getImplicitBatchScope(
        batch: Batch,
        includedScopes: List<ITreeSqlTempTablesScope> = emptyList()
    ): ITreeSqlTempTablesScope = if (batch.statements.size == 1 && includedScopes.isEmpty()) {
        EmptyTempTablesScope
    } else {
        tempTablesManagerInternal.createScope(
                includedScopes.map { it.scopeId }
        ).let {
            TreeSqlTempTablesScope(tempTablesManagerInternal, it, includedScopes)
        }
    }

    /**
     * Formats several parameter sets for a log line. All formatting work happens only when
     * toString is called.
     */
    private class ParameterListLogFormatter(
        private val textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
        private val langAlias: LangAlias,
        private val parameters: List<ParameterMetaContainer>,
    ) {
        override fun toString(): String {
            // The whole list is wrapped in a single pair of parentheses, with one parameter set
            // per line, each rendered by ParametersLogFormatter.
            return parameters.joinToString("\n", "(", ")") { ParametersLogFormatter(textGeneratorFactory, langAlias, it).toString() }
        }
    }

    /**
     * Unlike the query and DML entry points, failures are not logged here. Inside a transaction,
     * the return exits once the DDL has finished, and a TreeSqlExecutionG5Exception triggers the
     * rollback reset.
     */
    fun executeTempTableDdl(
        tempTablesScope: ITreeSqlTempTablesScope,
        namespaceContext: INamespaceContext,
        ownerContext: OwnerContext?,
        statement: ITempTableDdlStatement,
        parameterValues: ParameterMetaContainer
    ) {
        connectionManager.apply {
            checkNotClosed()
            checkNotRollbackOnly()
            if (isTransactionActive) {
                try {
                    externalConnectionsManager.transientConnectionsHolder.use {
                        return executeTempTableDdlInt(tempTablesScope, namespaceContext, ownerContext, statement, parameterValues)
                    }
                } catch (ex: Exception) {
                    if (ex is TreeSqlExecutionG5Exception) {
                        resetToRollbackState(ex)
                    }
                    throw ex
                }
            } else {
                externalConnectionsManager.transientConnectionsHolder.use {
                    executeTempTableDdlInt(tempTablesScope, namespaceContext, ownerContext, statement, parameterValues)
                }
            }
        }
    }

    /**
     * A table belongs to the scope only when the scope is real, is still open and lists the name
     * among the views it reports. Truncate, drop and create-index use this check to stay within
     * the scope that owns the table.
     */
    private fun isTempTableBelongsToCurrentTempTablesScope(
        tempTablesScope: ITreeSqlTempTablesScope,
        tableName: QName
    ): Boolean {
        val scopeId = tempTablesScope.scopeId
        if (scopeId == EmptyTempTablesScope.scopeId) {
            // Empty scope does not own any temp tables
            return false
        }
        if (tempTablesManagerInternal.isScopeClosed(scopeId)) {
            // Closed scope does not own any temp tables
            return false
        }
        return tempTablesManagerInternal.getScopeViews(scopeId)[tableName] != null
    }

    /**
     * Validates the statement, then either creates a temp table from a cached creation command
     * with its parameters substituted, or processes an index, drop or truncate statement and
     * applies it to the scope.
     */
    private fun executeTempTableDdlInt(
        tempTablesScope: ITreeSqlTempTablesScope,
        namespaceContext: INamespaceContext,
        ownerContext: OwnerContext?,
        statement: ITempTableDdlStatement,
        parameterValues: ParameterMetaContainer,
    ) {
        // These scope checks repeat those of select-into, because executeBatch calls this method
        // directly, without the public entry point's guards.
        if (tempTablesScope == EmptyTempTablesScope) {
            throw TreeSqlExecutionG5Exception(true, IMessageList.messages.temp_tables_scope_not_set())
        }
        if (tempTablesScope.isClosed) {
            throw TreeSqlExecutionG5Exception(true, IMessageList.messages.temp_tables_scope_is_closed())
        }
        val viewProvider = getViewProvider(tempTablesScope)
        // Validation runs before the cache lookup. For statements other than create, it also
        // rewrites tempTableName to the resolved English QName, which is what the cache key and
        // the later casts see.
        validateTempTableDdl(tempTablesScope, namespaceContext, ownerContext, viewProvider, statement)
        // Temp table DDL is always cached; canUseCache and cacheUsage are not consulted on this
        // path.
        val useCache = true
        if (statement is CreateTempTableStatement) {
            val processingResult = getResultWithCache(
                useCache, viewProvider, statement,
                ProcessedStatement.CreateTempTable::class,
                parameterValues,
                null,
                ownerContext) {
                val processor = processorProvider.getProcessor(tempTablesScope, namespaceContext, ownerContext,null)
                return@getResultWithCache processor.processCreateTempTable(statement.deepCopyRaw(false) as CreateTempTableStatement, parameterValues)
            }
            // The cached command still refers to parameter names. Substitution happens after
            // retrieval, so the cached command is not tied to one set of values and each run uses
            // the current values.
            val creationCommand = replaceTempTableParameters(processingResult, parameterValues)
            tempTablesManagerInternal.createTempTable(tempTablesScope.scopeId, creationCommand, parameterValues)
        } else {
            val processingResult = getResultWithCache(
                useCache, viewProvider, statement, ProcessedStatement.Other::class,
                parameterValues,
                null,
                ownerContext){
                val processor = processorProvider.getProcessor(tempTablesScope, namespaceContext, defaultOwnerContext,null)
                return@getResultWithCache processor.processTempTableDdl(statement.deepCopyRaw(false) as ITempTableDdlStatement, parameterValues)
            }.statement
            // The processed statement chooses the action, but drop and truncate take their table
            // name from the validated original statement, whose name validation has replaced with
            // a QName.
            when (processingResult) {
                is CreateIndexStatement -> {
                    tempTablesManagerInternal.createTempTableIndex(tempTablesScope.scopeId, processingResult)
                }
                is DropStatement -> {
                    tempTablesManagerInternal.dropTempTable(tempTablesScope.scopeId, (statement as DropStatement).tempTableName.value as QName)
                }
                is TruncateStatement -> {
                    tempTablesManagerInternal.truncateTempTable(tempTablesScope.scopeId, (statement as TruncateStatement).tempTableName.value as QName)
                }
                else -> {
                    throw IllegalStateException()
                }
            }
        }
    }

    /**
     * Rebuilds the view with the same names, owner, visibility and field data, and maps each of
     * its parameter names to the current single value from the main section. A parameter that is
     * not a single value makes the cast throw. A view without parameters is returned unchanged.
     */
    private fun replaceTempTableParameters(
        statement: ProcessedStatement.CreateTempTable,
        parameterValues: ParameterMetaContainer
    ): ProcessedStatement.CreateTempTable {
        val view = statement.view
        if (view.parameterValues.isEmpty()) {
            return statement
        }

        val qNames = view.qNames
        val ownerName = view.ownerName
        val ownName = view.ownName
        val visibilityScope = view.visibilityScope
        val fields = view.fields.map { it.toData() }
        val params = view.parameterValues.keys.associateWith {
            (parameterValues.getParameter(ParameterSection.Main, it) as TreeSqlParameter.SingleValue).value
        }
        val replacedView = TempTableView.create(
            qNames, ownerName, ownName, visibilityScope, fields, params, false
        )
        return statement.copy(view = replacedView)
    }

    /**
     * Create requires the name to be free. The other statements require exactly one visible temp
     * table that matches the name, namespace and owner, and that is owned by the current scope.
     */
    private fun validateTempTableDdl(
        tempTablesScope: ITreeSqlTempTablesScope,
        namespaceContext: INamespaceContext, ownerContext: OwnerContext?,
        viewProvider: IViewProvider,
        statement: ITempTableDdlStatement
    ) {
        val tempTableName = (statement.tempTableName.value as IName)
        if (statement is CreateTempTableStatement) {
            // An unqualified Name under an owner context is checked with the owner prefix, and a
            // QName is taken as complete. Any other IName implementation fails the check.
            val nameToCheck: IName = if (ownerContext != null && tempTableName !is QName) {
                check(tempTableName is Name) { "Unknown IName implementation " + tempTableName.javaClass }
                appendOwnerName(ownerContext.ownerName.inLang(langAlias), tempTableName.name)
            } else {
                tempTableName
            }
            val views = viewProvider.findView(ownerContext?.ownerName, nameToCheck)
            if (views.isNotEmpty()) {
                throw createValidationException(statement, messages.table_already_exists(NameUtil.stripStd(tempTableName)))
            }
        } else {
            val collection = viewProvider.findView(ownerContext?.ownerName, tempTableName)
            val nsAvailability = tempTableName.nsAvailability
            val views = collection.filterByNsAndOwner(namespaceContext, nsAvailability, ownerContext?.ownerName, tempTableName)
            // Zero matches and several matches are both reported as temp table not found.
            val tempTableView: INamedView = views.singleOrNull() ?: throw createValidationException(
                statement,
                messages.temp_table_not_found(NameUtil.stripStd(statement.tempTableName.value as IName))
            )
            if (tempTableView !is ITempTableView) {
                throw createValidationException(
                    statement,
                    messages.table_is_not_temporary(NameUtil.stripStd(statement.tempTableName.value as IName))
                )
            }
            // This mutates the caller's statement: the name node becomes the resolved English
            // QName, which executeTempTableDdlInt later casts to QName for drop and truncate.
            statement.tempTableName = DataNode(tempTableView.qNames.en())

            if (statement is TruncateStatement) {
                if (!isTempTableBelongsToCurrentTempTablesScope(tempTablesScope, tempTableView.qNames.en())) {
                    throw createValidationException(
                        statement,
                        messages.temp_table_truncate_allowed_only_in_scope_it_belongs_to())
                }
            } else if (statement is DropStatement) {
                if (!isTempTableBelongsToCurrentTempTablesScope(tempTablesScope, tempTableView.qNames.en())) {
                    throw createValidationException(
                        statement,
                        messages.temp_table_drop_allowed_only_in_scope_it_belongs_to())
                }
            } else if (statement is CreateIndexStatement) {
                if (!isTempTableBelongsToCurrentTempTablesScope(tempTablesScope, tempTableView.qNames.en())) {
                    throw createValidationException(
                        statement,
                        messages.create_index_for_temp_table_allowed_only_in_scope_it_belongs_to())
                }
            }
        }
    }

    /**
     * Runs the batch's statements in order and returns the row set of the last one. Before
     * anything runs, a second plain select that returns rows is rejected; select-into statements
     * are not counted. For example, SELECT INTO t followed by SELECT FROM t passes the check.
     */
    fun executeBatch(
        valueBasedSourceServices: IValueBasedSourceServices?,
        tempTablesScope: ITreeSqlTempTablesScope,
        batch: Batch,
        parameterValues: ParameterMetaContainer,
        namespaceContext: INamespaceContext,
        ownerContext: OwnerContext?,
        restrictDml: Boolean,
        cacheUsage: TreeSqlCacheUsage
    ): ITreeSqlRowSet {
        var result: ITreeSqlRowSet = EMPTY_ROW_SET
        batch.statements.asSequence()
            .filterIsInstance<SelectStatement>()
            .filter { !it.isTempTableCreation() }
            .drop(1)
            .firstOrNull()?.also {
                throw TreeSqlValidationG5Exception(
                    it.position,
                    IMessageList.messages.multiple_statements_with_selection_not_supported()
                )
            }
        // The previous result is closed before each statement, so only the final statement's row
        // set reaches the caller. DML contributes an affected-count row set and DDL contributes
        // EMPTY_ROW_SET.
        batch.statements.forEach { statement ->
            result.close()
            // Selects and DML go through their public entry points, which repeat the connection
            // checks and the rollback handling for each statement; select cursors always use AUTO.
            result = when (statement) {
                is SelectStatement -> executeQuery(
                    valueBasedSourceServices, tempTablesScope, statement,
                    parameterValues, namespaceContext,
                    ownerContext, cacheUsage, TreeSqlCursorUsage.AUTO
                )
                is IDmlStatement -> {
                    val affectedRows = executeDml(
                        valueBasedSourceServices, tempTablesScope, statement,
                        parameterValues, namespaceContext, ownerContext, restrictDml, cacheUsage
                    )
                    createDmlResultRowSet(affectedRows)
                }
                is ITempTableDdlStatement -> {
                    // DDL calls the internal method directly, so the connection checks, the
                    // transient holder and the rollback reset of executeTempTableDdl do not apply
                    // here.
                    executeTempTableDdlInt(tempTablesScope, namespaceContext, ownerContext, statement, parameterValues)
                    EMPTY_ROW_SET
                }
                else -> {
                    // An unknown statement kind marks the connection for rollback before throwing,
                    // even outside a transaction.
                    connectionManager.resetToRollbackState()
                    throw IllegalStateException("Unknown statement ${statement.javaClass}")
                }
            }
        }
        return result
    }

    /**
     * Builds one row with one column, holding the count as a BigDecimal. The column set is
     * DML_COLUMNS_EN for English and DML_COLUMNS_RU for any other alias, and no connection manager
     * is attached.
     */
    private fun createDmlResultRowSet(affectedRows: Int): ITreeSqlRowSet =
            TreeSqlConstantRowSet(
                    null, if (langAlias == LangAlias.English) DML_COLUMNS_EN else DML_COLUMNS_RU,
                    listOf(arrayOf<Any>(BigDecimal.valueOf(affectedRows.toLong())))
            )

    /**
     * Qualified in full, because an unqualified call here would resolve to this member of the same
     * name.
     */
    private fun getTransientProviders(tempTablesScope: ITreeSqlTempTablesScope): Pair<IViewProvider, IViewMappingProvider> =
        com.e1c.g5.treesql.execution.impl.temp.getTransientProviders(
            baseViewProvider, baseViewMappingProvider, tempTablesManagerInternal, tempTablesScope, externalConnectionsManager
        )

    private fun getViewMappingProvider(tempTablesScope: ITreeSqlTempTablesScope): IViewMappingProvider =
        getTransientViewMappingProvider(
            baseViewMappingProvider, tempTablesManagerInternal, tempTablesScope, externalConnectionsManager
        )

    private fun getViewProvider(tempTablesScope: ITreeSqlTempTablesScope): IViewProvider =
        getTransientViewProvider(
            baseViewProvider, tempTablesManagerInternal, tempTablesScope, externalConnectionsManager
        )

    /**
     * canUseCache can veto any setting, including TRUE. Under AUTO, caching happens only when the
     * caller passed user parameters. For example, AUTO with no user parameters gives false, so a
     * query made only of literals is processed on every call.
     */
    private fun getConventionalCacheUse(cacheUsage: TreeSqlCacheUsage, statement: IStatement, parameterValues: ParameterMetaContainer): Boolean {
        if (!canUseCache(statement, parameterValues)) {
            return false
        }
        return when (cacheUsage) {
            TreeSqlCacheUsage.FALSE -> false
            TreeSqlCacheUsage.TRUE -> true
            TreeSqlCacheUsage.AUTO -> parameterValues.hasUserParameters()
        }
    }

    /**
     * Under AUTO, user parameters that the processed statement never bound count as an error:
     * parameterBounds must be non-empty, or check throws IllegalStateException. TRUE and FALSE
     * skip the check.
     */
    private fun checkConventionalCacheUse(
        cacheUsage: TreeSqlCacheUsage,
        parameterValues: ParameterMetaContainer,
        processingResult: ProcessedStatement
    ) {
        if (cacheUsage != TreeSqlCacheUsage.AUTO) {
            return
        }
        if (!parameterValues.hasUserParameters()) {
            // There are no user parameters - nothing to check
            return
        }
        check(processingResult.cachingInfo.parameterBounds.isNotEmpty()) {
            "Unused parameters shouldn't be passed to TreeSql"
        }
    }

    /**
     * Creates a new scope that includes the caller's scope when there is one, and creates in it
     * each system table definition the processor prepares from the parameters. The returned scope
     * lists the caller's included scopes plus the caller's scope itself.
     */
    private fun initSystemTempTables(
        tempTablesScope: ITreeSqlTempTablesScope,
        namespaceContext: INamespaceContext,
        ownerContext: OwnerContext?,
        valueBasedSourceServices: IValueBasedSourceServices?,
        parameterContainer: ParameterMetaContainer,
    ): ITreeSqlTempTablesScope {
        val processor = processorProvider.getProcessor(tempTablesScope, namespaceContext, ownerContext, valueBasedSourceServices)
        val createTableOperators = processor.prepareSystemTablesDefinition(parameterContainer)
        val systemScopeId = if (tempTablesScope !is EmptyTempTablesScope) {
            tempTablesManagerInternal.createScope(listOf(tempTablesScope.scopeId))
        } else {
            tempTablesManagerInternal.createScope(emptyList())
        }
        val systemScope = TreeSqlTempTablesScope(
            tempTablesManagerInternal,
            systemScopeId,
            if (tempTablesScope !is EmptyTempTablesScope) tempTablesScope.includedScopes +
                    listOf(tempTablesScope) else emptyList()
        )
        createTableOperators.forEach {
            tempTablesManagerInternal.createTempTable(systemScope.scopeId, it, parameterContainer)
        }
        return systemScope
    }

    /**
     * Maps each supported database type to its executor object; any type not listed falls back to
     * DefaultDbmsSpecificDmlExecutor.
     */
    private fun getDbmsSpecificDmlExecutor(databaseType: DatabaseType): IDbmsSpecificDmlExecutor =
        when (databaseType) {
            DatabaseType.MS_SQL_SERVER -> MsSqlSpecificDmlExecutor
            DatabaseType.POSTGRESQL -> PostgresSqlSpecificDmlExecutor
            DatabaseType.DBENG8 -> DbEngSpecificDmlExecutor
            DatabaseType.SQLITE -> SqLiteSpecificDmlExecutor
            DatabaseType.H2 -> H2SpecificDmlExecutor
            else -> DefaultDbmsSpecificDmlExecutor
        }
}
