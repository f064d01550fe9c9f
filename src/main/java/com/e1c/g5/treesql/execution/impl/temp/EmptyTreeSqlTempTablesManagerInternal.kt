/*
 * Implements the internal temp-table manager contract as a stateless singleton that supports no
 * operation: every overridden member, the yes/no queries included, throws
 * UnsupportedOperationException. It never issues a scope id, so no call on it can succeed,
 * whatever arguments it gets.
 */
package com.e1c.g5.treesql.execution.impl.temp

import com.e1c.g5.datalayer.mapping.ViewMapping
import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.treesql.ast.statements.CreateIndexStatement
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5rt.types.utils.QName

internal object EmptyTreeSqlTempTablesManagerInternal : ITreeSqlTempTablesManagerInternal {
    override fun createScope(includedScopes: List<Int>): Int = throw UnsupportedOperationException()

    override fun closeScope(id: Int) = throw UnsupportedOperationException()

    override fun isScopeClosed(id: Int): Boolean = throw UnsupportedOperationException()

    /**
     * The inherited createTempTable overload that takes a ProcessedStatement.CreateTempTable is
     * not overridden; it wraps its argument in a TempTableCreationCommand and calls this overload,
     * so it throws too.
     */
    override fun createTempTable(
        scopeId: Int,
        command: TempTableCreationCommand,
        parameterContainer: ParameterMetaContainer
    ): Int = throw UnsupportedOperationException()

    override fun createTempTableIndex(scopeId: Int, createIndex: CreateIndexStatement) =
        throw UnsupportedOperationException()

    override fun dropTempTable(scopeId: Int, tableName: QName) = throw UnsupportedOperationException()

    override fun truncateTempTable(scopeId: Int, tableName: QName) = throw UnsupportedOperationException()

    override fun wasTableCreatedInCurrentTransaction(scopeId: Int, tableName: QName): Boolean =
        throw UnsupportedOperationException()

    override fun getScopeViews(id: Int): Map<QName, ITempTableView> =
        throw UnsupportedOperationException()


    override fun getScopeMappings(id: Int): Map<QName, ViewMapping> =
        throw UnsupportedOperationException()

    /**
     * Even this check throws instead of answering false, so a caller cannot use it to test table
     * names.
     */
    override fun isTempTableDbName(dbTableName: String): Boolean = throw UnsupportedOperationException()
}
