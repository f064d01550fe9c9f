/*
 * Delegates every ITreeSqlConnection member to a target connection looked up by calling a supplier
 * on each call, passing arguments through unchanged and returning the target's result as is. The
 * supplier must be installed once through setConnectionSupplier before any other member is used,
 * because every forwarding member reads the lateinit field first. The proxy keeps no other state:
 * transaction flags, closed status, temp-table scopes and executors all live in whichever
 * connection the supplier returns at that moment. The class is open, so a subclass can override
 * single members and leave the rest forwarding.
 */
package com.e1c.g5.treesql.execution

import com.e1c.g5.datalayer.misc.OwnerContext
import com.e1c.g5.datalayer.views.impl.FieldData
import com.e1c.g5.treesql.ParameterType
import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.statements.IDmlStatement
import com.e1c.g5.treesql.ast.statements.ITempTableDdlStatement
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.cursor.CursorDirection
import com.e1c.g5.treesql.cursor.OrderItem
import com.e1c.g5.treesql.customsource.IValueBasedSourceServices
import com.e1c.g5.treesql.execution.bulk.IBulkExecutor
import com.e1c.g5.treesql.execution.cache.TreeSqlCacheUsage
import com.e1c.g5.treesql.lang.parameters.ParameterContainer
import com.e1c.g5.treesql.parameters.IHostParameterContainer
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.INamespaceRegistry

/**
 * Forwards every call to the connection returned by the supplier at the time of the call.
 */
open class TreeSqlConnectionProxyBase : ITreeSqlConnection {
    /**
     * Reading this before setConnectionSupplier has run throws
     * UninitializedPropertyAccessException, so every forwarding member below fails that way until
     * a supplier is set.
     */
    private lateinit var connectionSupplier: () -> ITreeSqlConnection

    // The supplier can be assigned only once.
    fun setConnectionSupplier(connectionSupplier: () -> ITreeSqlConnection) {
        // The isInitialized check on a property reference works only for lateinit properties
        // declared in this class. A second call throws IllegalStateException and keeps the first
        // supplier.
        check(!::connectionSupplier.isInitialized)
        this.connectionSupplier = connectionSupplier
    }

    override fun close() {
        // The proxy records no closed flag of its own, so after close() isClosed reports whatever
        // the next supplied connection says. It may read false if the supplier then hands out a
        // different connection.
        connectionSupplier().close()
    }

    override val isClosed: Boolean
        get() {
        return connectionSupplier().isClosed
    }

    /**
     * The two string-query overloads differ only by the host parameter container, and each
     * resolves its target separately.
     */
    override fun executeQuery(query: String, namespaceContext: INamespaceContext, namespaceRegistry: INamespaceRegistry, ownerContext: OwnerContext?): ITreeSqlRowSet {
        return connectionSupplier().executeQuery(query, namespaceContext, namespaceRegistry, ownerContext)
    }

    override fun executeQuery(query: String, hostParameterValues: IHostParameterContainer, namespaceContext: INamespaceContext, namespaceRegistry: INamespaceRegistry, ownerContext: OwnerContext?): ITreeSqlRowSet {
        return connectionSupplier().executeQuery(query, hostParameterValues, namespaceContext, namespaceRegistry, ownerContext)
    }

    /**
     * The Int result comes straight from the target's executeDml. The proxy neither checks nor
     * adjusts it.
     */
    override fun executeDml(operator: IDmlStatement, options: TreeSqlExecuteOptions): Int {
        return connectionSupplier().executeDml(operator, options)
    }

    override fun executeDml(tempTablesScope: ITreeSqlTempTablesScope, operator: IDmlStatement, options: TreeSqlExecuteOptions): Int {
        return connectionSupplier().executeDml(tempTablesScope, operator, options)
    }

    override fun executeDml(operator: IDmlStatement, parameterValues: IHostParameterContainer, options: TreeSqlExecuteOptions): Int {
        return connectionSupplier().executeDml(operator, parameterValues, options)
    }

    override fun executeDml(tempTablesScope: ITreeSqlTempTablesScope, operator: IDmlStatement, parameterValues: IHostParameterContainer, namespaceContext: INamespaceContext, ownerContext: OwnerContext?, useCache: TreeSqlCacheUsage): Int {
        return connectionSupplier().executeDml(tempTablesScope, operator, parameterValues, namespaceContext, ownerContext, useCache)
    }

    /**
     * The text-only DML overloads pass the raw string on, so any parsing happens in the target
     * connection.
     */
    override fun executeDml(operator: String): Int {
        return connectionSupplier().executeDml(operator)
    }

    override fun executeDml(operator: String, hostParameterValues: IHostParameterContainer): Int {
        return connectionSupplier().executeDml(operator, hostParameterValues)
    }

    /**
     * The batch variants return Unit, so failures reach the caller only as exceptions thrown by
     * the target.
     */
    override fun executeDmlBatch(dmlOperators: List<IDmlStatement>) {
        connectionSupplier().executeDmlBatch(dmlOperators)
    }

    override fun executeDmlBatch(tempTablesScope: ITreeSqlTempTablesScope, dmlOperators: List<IDmlStatement>) {
        connectionSupplier().executeDmlBatch(tempTablesScope, dmlOperators)
    }

    override fun executeDmlBatch(dmlOperator: IDmlStatement, parameterValues: List<IHostParameterContainer>) {
        connectionSupplier().executeDmlBatch(dmlOperator, parameterValues)
    }

    override fun executeDmlBatch(tempTablesScope: ITreeSqlTempTablesScope, dmlOperator: IDmlStatement, parameterValues: List<IHostParameterContainer>) {
        connectionSupplier().executeDmlBatch(tempTablesScope, dmlOperator, parameterValues)
    }

    /**
     * The scope argument is forwarded as given. It should come from a connection the supplier
     * still returns, since the proxy does not map scopes between connections.
     */
    override fun executeTempTableDdl(tempTablesScope: ITreeSqlTempTablesScope, ownerContext: OwnerContext?, statement: ITempTableDdlStatement, parameterValues: ParameterContainer) {
        connectionSupplier().executeTempTableDdl(tempTablesScope, ownerContext, statement, parameterValues)
    }

    /**
     * createTempTable, createTempTableIndex, dropTempTable and truncateTempTable each resolve the
     * target again. A table created here is visible to a later call only if the supplier yields
     * the same connection and scope.
     */
    override fun createTempTable(tempTablesScope: ITreeSqlTempTablesScope, tableName: String, fields: List<FieldData>) {
        connectionSupplier().createTempTable(tempTablesScope, tableName, fields)
    }

    override fun createTempTableIndex(tempTablesScope: ITreeSqlTempTablesScope, indexName: String, tableName: String, fields: List<String>) {
        connectionSupplier().createTempTableIndex(tempTablesScope, indexName, tableName, fields)
    }

    override fun dropTempTable(tempTablesScope: ITreeSqlTempTablesScope, tableName: String) {
        connectionSupplier().dropTempTable(tempTablesScope, tableName)
    }

    override fun truncateTempTable(tempTablesScope: ITreeSqlTempTablesScope, tableName: String) {
        connectionSupplier().truncateTempTable(tempTablesScope, tableName)
    }

    override fun expandAutoOrder(sourceSelect: SelectStatement, sourceOrder: List<OrderItem>, parameterValues: IHostParameterContainer): List<OrderItem> {
        return connectionSupplier().expandAutoOrder(sourceSelect, sourceOrder, parameterValues)
    }

    /**
     * Builds the cursor condition in the target, so the expression list depends on that
     * connection's rules for order and direction.
     */
    override fun createCursorCondition(order: List<OrderItem>, currentValues: List<ConstantExpression>, direction: CursorDirection, includeCurrent: Boolean): List<IExpression> {
        return connectionSupplier().createCursorCondition(order, currentValues, direction, includeCurrent)
    }

    override fun deduceParameterTypes(query: String): Map<String, ParameterType> {
        return connectionSupplier().deduceParameterTypes(query)
    }

    /**
     * Each transaction property calls the supplier on its own. Reading isTransactionStarted and
     * then isRollbackOnly invokes the supplier twice, and the two reads may describe different
     * connections.
     */
    override val isTransactionStarted: Boolean
        get() {
        return connectionSupplier().isTransactionStarted
    }

    override val isMainTransaction: Boolean
        get() {
        return connectionSupplier().isMainTransaction
    }

    override val isRollbackOnly: Boolean
        get() {
        return connectionSupplier().isRollbackOnly
    }

    override val transactionId: String?
        get() {
        return connectionSupplier().transactionId
    }

    /**
     * beginTransaction, commit and rollback each look up the target anew. They act on one
     * transaction only while the supplier keeps returning the same connection between these calls.
     */
    override fun beginTransaction() {
        connectionSupplier().beginTransaction()
    }

    override fun commit() {
        connectionSupplier().commit()
    }

    override fun rollback() {
        connectionSupplier().rollback()
    }

    override fun checkTransactionStarted() {
        connectionSupplier().checkTransactionStarted()
    }

    override fun createTempTablesScope(vararg includedScopes: ITreeSqlTempTablesScope): ITreeSqlTempTablesScope {
        // The spread operator re-expands the vararg array. Without it the array itself would be
        // passed as a single argument and would not match the type. With zero included scopes an
        // empty array is forwarded.
        return connectionSupplier().createTempTablesScope(*includedScopes)
    }

    override fun executeArbitraryUserQuery(query: String, hostParameterValues: IHostParameterContainer, namespaceContext: INamespaceContext, namespaceRegistry: INamespaceRegistry, ownerContext: OwnerContext?): ITreeSqlRowSet {
        return connectionSupplier().executeArbitraryUserQuery(query, hostParameterValues, namespaceContext, namespaceRegistry, ownerContext)
    }

    /**
     * The nullable scope and services are forwarded unchanged. isolateBatch is passed as given,
     * and the target decides how to treat null.
     */
    override fun executeArbitraryUserQuery(tempTablesScope: ITreeSqlTempTablesScope?, query: String, hostParameterValues: IHostParameterContainer, namespaceContext: INamespaceContext, namespaceRegistry: INamespaceRegistry, ownerContext: OwnerContext?, valueBasedSourceServices: IValueBasedSourceServices?, isolateBatch: Boolean): ITreeSqlRowSet {
        return connectionSupplier().executeArbitraryUserQuery(tempTablesScope, query, hostParameterValues, namespaceContext, namespaceRegistry, ownerContext, valueBasedSourceServices, isolateBatch)
    }

    /**
     * This overload and the next one take a ParameterContainer where the earlier overloads take an
     * IHostParameterContainer. The compiler picks between them by the static type of the argument.
     */
    override fun executeDml(operator: IDmlStatement, parameterValues: ParameterContainer, options: TreeSqlExecuteOptions): Int {
        return connectionSupplier().executeDml(operator, parameterValues, options)
    }

    override fun executeDml(tempTablesScope: ITreeSqlTempTablesScope, operator: IDmlStatement, parameterValues: ParameterContainer, namespaceContext: INamespaceContext, ownerContext: OwnerContext?, useCache: TreeSqlCacheUsage): Int {
        return connectionSupplier().executeDml(tempTablesScope, operator, parameterValues, namespaceContext, ownerContext, useCache)
    }

    /**
     * The Base batch variants differ from executeDmlBatch by taking ParameterContainer lists, and
     * they are forwarded the same way.
     */
    override fun executeDmlBatchBase(dmlOperator: IDmlStatement, parameterValues: List<ParameterContainer>) {
        connectionSupplier().executeDmlBatchBase(dmlOperator, parameterValues)
    }

    override fun executeDmlBatchBase(tempTablesScope: ITreeSqlTempTablesScope, dmlOperator: IDmlStatement, parameterValues: List<ParameterContainer>) {
        connectionSupplier().executeDmlBatchBase(tempTablesScope, dmlOperator, parameterValues)
    }

    /**
     * The returned executor belongs to the connection current at this call. Later calls on it do
     * not pass through the proxy or the supplier again.
     */
    override fun getBulkExecutor(): IBulkExecutor {
        return connectionSupplier().getBulkExecutor()
    }

    override fun getBulkExecutor(tempTablesScope: ITreeSqlTempTablesScope): IBulkExecutor {
        return connectionSupplier().getBulkExecutor(tempTablesScope)
    }

    /**
     * Only the exception is handed over. Whatever the target does with it happens inside that
     * connection, and nothing is returned.
     */
    override fun substituteRollbackOnlyErrorReason(exception: Exception) {
        connectionSupplier().substituteRollbackOnlyErrorReason(exception)
    }

    /**
     * The interrupter is fetched fresh on every read, so a reference held by the caller may
     * outlive a change of supplied connection.
     */
    override val interrupter: ITreeSqlInterrupter
        get() {
        return connectionSupplier().interrupter
    }

    /**
     * This overload and the one after it have the same body but call different target overloads,
     * chosen by whether parameterValues is an IHostParameterContainer or a ParameterContainer.
     */
    override fun executeQuery(valueBasedSourceServices: IValueBasedSourceServices?, tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement, parameterValues: IHostParameterContainer, namespaceContext: INamespaceContext, ownerContext: OwnerContext?, useCache: TreeSqlCacheUsage, cursorUsage: TreeSqlCursorUsage): ITreeSqlRowSet {
        return connectionSupplier().executeQuery(valueBasedSourceServices, tempTablesScope, query, parameterValues, namespaceContext, ownerContext, useCache, cursorUsage)
    }

    override fun executeQuery(valueBasedSourceServices: IValueBasedSourceServices?, tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement, parameterValues: ParameterContainer, namespaceContext: INamespaceContext, ownerContext: OwnerContext?, useCache: TreeSqlCacheUsage, cursorUsage: TreeSqlCursorUsage): ITreeSqlRowSet {
        return connectionSupplier().executeQuery(valueBasedSourceServices, tempTablesScope, query, parameterValues, namespaceContext, ownerContext, useCache, cursorUsage)
    }

    override fun executeQuery(query: SelectStatement, options: TreeSqlExecuteOptions): ITreeSqlRowSet {
        return connectionSupplier().executeQuery(query, options)
    }

    /**
     * Unlike the executeQuery overloads, executeBatch accepts a nullable temp-table scope. It also
     * passes the restrictDml flag on to the target.
     */
    override fun executeBatch(valueBasedSourceServices: IValueBasedSourceServices?, tempTablesScope: ITreeSqlTempTablesScope?, batch: Batch, parameterValues: IHostParameterContainer, namespaceContext: INamespaceContext, ownerContext: OwnerContext?, restrictDml: Boolean, useCache: TreeSqlCacheUsage): ITreeSqlRowSet {
        return connectionSupplier().executeBatch(valueBasedSourceServices, tempTablesScope, batch, parameterValues, namespaceContext, ownerContext, restrictDml, useCache)
    }

    override fun executeBatch(valueBasedSourceServices: IValueBasedSourceServices?, tempTablesScope: ITreeSqlTempTablesScope?, batch: Batch, parameterValues: ParameterContainer, namespaceContext: INamespaceContext, ownerContext: OwnerContext?, restrictDml: Boolean, useCache: TreeSqlCacheUsage): ITreeSqlRowSet {
        return connectionSupplier().executeBatch(valueBasedSourceServices, tempTablesScope, batch, parameterValues, namespaceContext, ownerContext, restrictDml, useCache)
    }

    override fun executeQuery(tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement, options: TreeSqlExecuteOptions): ITreeSqlRowSet {
        return connectionSupplier().executeQuery(tempTablesScope, query, options)
    }

    override fun executeQuery(tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement, parameterValues: IHostParameterContainer): ITreeSqlRowSet {
        return connectionSupplier().executeQuery(tempTablesScope, query, parameterValues)
    }

    override fun executeQuery(tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement, parameterValues: ParameterContainer): ITreeSqlRowSet {
        return connectionSupplier().executeQuery(tempTablesScope, query, parameterValues)
    }

    /**
     * These last overloads add explicit options on top of the scope and parameters. Each one
     * resolves its target connection on its own.
     */
    override fun executeQuery(tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement, parameterValues: IHostParameterContainer, options: TreeSqlExecuteOptions): ITreeSqlRowSet {
        return connectionSupplier().executeQuery(tempTablesScope, query, parameterValues, options)
    }

    override fun executeQuery(tempTablesScope: ITreeSqlTempTablesScope, query: SelectStatement, parameterValues: ParameterContainer, options: TreeSqlExecuteOptions): ITreeSqlRowSet {
        return connectionSupplier().executeQuery(tempTablesScope, query, parameterValues, options)
    }
}
