/*
 * Keeps per-connection scope records keyed by increasing ids and drives each temp table's
 * lifecycle through them. createTempTable registers the table in its scope before running the DDL,
 * then fills it from an insert statement or bulk rows and can index it. Statements resolve names
 * through a mapping provider that sees the scope and its open included scopes. As a connection
 * listener it resets the created-in-transaction record at transaction boundaries, finishes
 * semi-closed scopes after commit or rollback and drops all scopes before the connection closes.
 */
package com.e1c.g5.treesql.execution.impl.temp

import com._1c.dmf.sql.SqlOperator
import com._1c.dmf.sql.operators.SqlOperators
import com.e1c.g5.datalayer.mapping.CompoundViewMappingProvider
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.datalayer.views.IViewProvider
import com.e1c.g5.datalayer.views.impl.CompoundViewProvider
import com.e1c.g5.treesql.ast.statements.CreateIndexStatement
import com.e1c.g5.treesql.execution.bulk.impl.BulkExecutorProvider
import com.e1c.g5.treesql.execution.impl.IConstComputerProvider
import com.e1c.g5.treesql.execution.impl.IMessageList
import com.e1c.g5.treesql.execution.impl.ITreeSqlConnectionListener
import com.e1c.g5.treesql.execution.impl.TreeSqlConnectionManager
import com.e1c.g5.treesql.execution.impl.TreeSqlDmfExecutor
import com.e1c.g5.treesql.execution.impl.trySqlConnection
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5rt.types.utils.QName

private const val TEMP_TABLE_DEFAULT_NAME = "TempTable"
private const val TARGET_ALIAS = "T"

/**
 * The temporary tables of one connection, kept in scopes. A table gets a database name unique in
 * the connection and is created, filled, indexed, truncated and dropped on the database through
 * the statement executor. A scope closed inside a transaction keeps its tables until the
 * transaction ends (SEMI_CLOSED); where the DBMS rolls back table creation, a rollback forgets the
 * tables that the transaction created.
 */
class TreeSqlTempTablesManagerInternal internal constructor(
    private val connectionManager: TreeSqlConnectionManager,
    private val statementExecutor: TreeSqlDmfExecutor,
    private val tempTableStrategy: ITempTableStrategy,
    private val viewMappingProvider: IViewMappingProvider,
    private val constComputerProvider: IConstComputerProvider,
    private val bulkExecutorProvider: BulkExecutorProvider,
    private val viewProvider: IViewProvider,
) : ITreeSqlTempTablesManagerInternal, ITreeSqlConnectionListener {

    /**
     * finishScope removes entries, so an unknown id reads as closed, the same as a CLOSED or
     * SEMI_CLOSED state.
     */
    private val scopes = mutableMapOf<Int, TempTablesScope>()
    /**
     * Ids are never reused by this manager; the first scope gets 0.
     */
    private var nextScopeId = 0

    /** Names of the tables created in the current transaction, by scope. */
    private val createdInTransaction = mutableMapOf<Int, MutableSet<QName>>()

    override fun createScope(includedScopes: List<Int>): Int {
        // Checked before an id is taken, so a refused request consumes no id.
        if (connectionManager.isClosed) {
            throw TreeSqlExecutionG5Exception(true, IMessageList.messages.temp_tables_scope_creation_in_closed_connection_not_supported())
        }
        val id = nextScopeId++
        scopes[id] = TempTablesScope(id, includedScopes)
        connectionManager.scopeCreated(id)
        return id
    }

    override fun closeScope(id: Int) {
        // Unknown ids and scopes already semi-closed or closed are ignored, so a repeated close
        // does nothing.
        val scope = scopes[id] ?: return
        if (scope.state != TempTableScopeState.OPEN) {
            return
        }
        // Inside a transaction the scope at once reads as closed and hides its tables, but they
        // are dropped only by finishSemiClosedScopes after commit or rollback.
        if (connectionManager.isTransactionStarted) {
            scope.state = TempTableScopeState.SEMI_CLOSED
        } else {
            finishScope(scope)
        }
    }

    override fun isScopeClosed(id: Int): Boolean = scopes[id]?.state != TempTableScopeState.OPEN

    override fun createTempTable(
        scopeId: Int,
        command: TempTableCreationCommand,
        parameterContainer: ParameterMetaContainer
    ): Int {
        val scope = getOpenScope(scopeId)
        val create = command.create
        // The name returned by en() is the key under which the table is registered, removed and
        // tracked for the transaction.
        val name = create.view.qNames.en()
        val mapping = ViewMapping(scope.getNewTempTableDbName(name), create.fieldsMapping, emptyList())
        // Registered before the DDL runs so the mapping provider built for it can resolve the new
        // table; a failed DDL removes the registration again and rethrows.
        scope.registerTempTable(create.view, mapping, create.statement)
        try {
            statementExecutor.executeTempTableDdl(getViewMappingProvider(scope), create.statement)
        } catch (ex: Exception) {
            scope.unregisterTempTable(name)
            throw ex
        }
        // Tracked only inside a transaction, for the index check and for rollback cleanup.
        if (connectionManager.isTransactionStarted) {
            createdInTransaction.getOrPut(scopeId) { mutableSetOf() }.add(name)
        }
        // The result is 0 with no data source, the executor's result for an insert statement, and
        // the source's own count for bulk rows rather than a count read back from the database.
        val rowCount = when (val dataSource = command.dataSource) {
            null -> 0
            is InsertTempTableDataSource -> {
                val insert = dataSource.insertStatement
                statementExecutor.executeDml(
                    getViewMappingProvider(scope),
                    constComputerProvider.getComputer(parameterContainer, insert.parametersInfo.derivativeParameters),
                    insert,
                    create.view,
                    parameterContainer
                )
            }
            is MultipleRowDataSource -> {
                val ids = getVisibleScopeIds(scope)
                // The bulk executor resolves views through the regular providers plus the temp
                // tables of every visible scope.
                bulkExecutorProvider.getExecutor(
                    CompoundViewProvider(viewProvider, TempTableViewProvider(this, ids)),
                    getViewMappingProvider(scope)
                ).insert(dataSource.into, @Suppress("UNCHECKED_CAST") (dataSource.rows as Iterator<Array<Any?>>))
                dataSource.count
            }
        }
        // The index is added after the table is filled, under the same checks as a separate index
        // request.
        command.index?.let { createTempTableIndex(scopeId, it) }
        return rowCount
    }

    override fun createTempTableIndex(scopeId: Int, createIndex: CreateIndexStatement) {
        val scope = getOpenScope(scopeId)
        val name = createIndex.tempTableName.value as QName
        // A table may carry only one index.
        if (scope.doesTempTableHasIndex(name)) {
            throw TreeSqlExecutionG5Exception(true, IMessageList.messages.temp_table_already_has_index())
        }
        // Within a transaction only tables created in it may be indexed; outside a transaction any
        // table of the scope may be.
        if (connectionManager.isTransactionStarted && !wasTableCreatedInCurrentTransaction(scopeId, name)) {
            throw TreeSqlExecutionG5Exception(
                true,
                IMessageList.messages.temp_table_index_creation_in_transaction_supported_only_for_tables_created_in_this_transaction()
            )
        }
        statementExecutor.executeTempTableDdl(getViewMappingProvider(scope), createIndex)
        scope.setTempTableIndexCreationCommand(name, createIndex)
    }

    override fun dropTempTable(scopeId: Int, tableName: QName) {
        val scope = getOpenScope(scopeId)
        // getValue throws if the name is not registered in this scope itself, so tables seen only
        // through included scopes cannot be dropped or truncated here.
        val dbTableName = scope.getMappings().getValue(tableName).tableName
        // The drop runs on the database first, so a failed drop leaves the table registered and
        // tracked.
        execute(SqlOperators.dropTempTable(dbTableName))
        scope.unregisterTempTable(tableName)
        createdInTransaction[scopeId]?.remove(tableName)
    }

    override fun truncateTempTable(scopeId: Int, tableName: QName) {
        val scope = getOpenScope(scopeId)
        val dbTableName = scope.getMappings().getValue(tableName).tableName
        execute(SqlOperators.truncateTable(SqlOperators.tempTableDescription(dbTableName)))
    }

    override fun wasTableCreatedInCurrentTransaction(scopeId: Int, tableName: QName): Boolean =
        createdInTransaction[scopeId]?.contains(tableName) == true

    /**
     * Semi-closed scopes return nothing, so their tables stop being visible before they are
     * actually dropped.
     */
    override fun getScopeViews(id: Int): Map<QName, ITempTableView> =
        scopes[id]?.takeIf { it.state == TempTableScopeState.OPEN }?.getViews() ?: emptyMap()

    override fun getScopeMappings(id: Int): Map<QName, ViewMapping> =
        scopes[id]?.takeIf { it.state == TempTableScopeState.OPEN }?.getMappings() ?: emptyMap()

    /**
     * Looks at every known scope, semi-closed ones included.
     */
    override fun isTempTableDbName(dbTableName: String): Boolean =
        scopes.values.any { it.isUsedDbName(dbTableName) }

    override fun afterBeginTransaction() {
        createdInTransaction.clear()
    }

    override fun afterCommitTransaction() {
        createdInTransaction.clear()
        finishSemiClosedScopes()
    }

    override fun afterRollbackTransaction() {
        if (tempTableStrategy.isTableCreationTransactional) {
            // The rollback has removed these tables from the database.
            createdInTransaction.forEach { (scopeId, names) ->
                val scope = scopes[scopeId] ?: return@forEach
                // Only the registration is removed and no DROP is sent; the containsKey check
                // skips names no longer registered.
                names.filter { scope.getViews().containsKey(it) }.forEach { scope.unregisterTempTable(it) }
            }
        }
        createdInTransaction.clear()
        // Semi-closed scopes are finished after the rollback, dropping whatever tables they still
        // hold.
        finishSemiClosedScopes()
    }

    override fun beforeCloseConnection() {
        // A copy is iterated because finishScope removes entries from the map.
        scopes.values.toList().forEach { finishScope(it) }
    }

    private fun finishSemiClosedScopes() {
        scopes.values.filter { it.state == TempTableScopeState.SEMI_CLOSED }.forEach { finishScope(it) }
    }

    /**
     * Drops the tables of the scope, then closes it and tells the connection manager.
     */
    private fun finishScope(scope: TempTablesScope) {
        try {
            // Drops stop at the first failure, yet the finally block still closes and forgets the
            // scope before the exception propagates.
            scope.getMappings().values.toList().forEach { execute(SqlOperators.dropTempTable(it.tableName)) }
        } finally {
            scope.state = TempTableScopeState.CLOSED
            scopes.remove(scope.id)
            createdInTransaction.remove(scope.id)
            connectionManager.scopeClosed(scope.id)
        }
    }

    private fun getOpenScope(scopeId: Int): TempTablesScope {
        val scope = scopes[scopeId]
        if (scope == null || scope.state != TempTableScopeState.OPEN) {
            throw TreeSqlExecutionG5Exception(true, IMessageList.messages.temp_tables_scope_is_closed())
        }
        return scope
    }

    /**
     * The scope itself first, then the scopes it includes, transitively.
     */
    private fun getVisibleScopeIds(scope: TempTablesScope): List<Int> {
        // Example: scope 5 including 3 and 4, where 3 also includes 4, gives 5, 3, 4; the set
        // blocks repeats and cycles, and closed or unknown scopes are skipped along with their own
        // includes.
        val result = linkedSetOf(scope.id)
        val pending = ArrayDeque(scope.includedScopes)
        while (pending.isNotEmpty()) {
            val id = pending.removeFirst()
            val included = scopes[id]
            if (included != null && included.state == TempTableScopeState.OPEN && result.add(id)) {
                pending.addAll(included.includedScopes)
            }
        }
        return result.toList()
    }

    /**
     * Regular view mappings are combined with the temp tables of the scope and its visible
     * included scopes.
     */
    private fun getViewMappingProvider(scope: TempTablesScope): IViewMappingProvider =
        CompoundViewMappingProvider(viewMappingProvider, TempTableViewMappingProvider(this, getVisibleScopeIds(scope)))

    private fun execute(operator: SqlOperator) {
        trySqlConnection { connectionManager.connection.execute(operator) }
    }
}
