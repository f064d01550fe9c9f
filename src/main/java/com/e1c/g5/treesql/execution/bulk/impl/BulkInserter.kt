/*
 * Writes rows from an iterator into the database table behind a view, using the connection's bulk
 * insert. The constructor resolves the table description, builds one column description per mapped
 * database field and creates a row converter. Insert then wraps the input in DbRowIterator, so
 * each row is sliced and converted only when the bulk insert pulls it. The listed database-layer
 * exceptions thrown during the insert are rethrown as the runtime's own exception types. The
 * column list is fixed at construction, so every sliced row must match its length.
 */
package com.e1c.g5.treesql.execution.bulk.impl

import com._1c.dmf.common.DatabaseType
import com._1c.dmf.sourceframework.SourceAssertionException
import com._1c.dmf.sql.DmlOperator
import com._1c.dmf.sql.SqlIdentifier
import com._1c.dmf.sql.operators.SqlOperators
import com._1c.dmf.sql.operators.TableDescription
import com._1c.dmf.sqlframework.BulkColumnDescription
import com._1c.dmf.sqlframework.SqlAssertionException
import com._1c.dmf.sqlframework.SqlComputingException
import com._1c.dmf.sqlframework.SqlConnectionException
import com._1c.dmf.sqlframework.SqlDuplicateKeyValueException
import com._1c.dmf.sqlframework.SqlExecutionException
import com._1c.dmf.sqlframework.SqlInvalidTimeZoneException
import com._1c.dmf.sqlframework.SqlLockingException
import com._1c.dmf.sqlframework.SqlOverflowException
import com._1c.dmf.sqlframework.SqlQueryCancelledException
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping
import com.e1c.g5.datalayer.misc.TreeSqlComputationG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlInvalidTimeZoneG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlOverflowG5Exception
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.treesql.execution.TreeSqlConnectionG5Exception
import com.e1c.g5.treesql.execution.TreeSqlLockG5Exception
import com.e1c.g5.treesql.execution.TreeSqlUniquenessViolationG5Exception
import com.e1c.g5.treesql.execution.impl.IMessageList
import com.e1c.g5.treesql.execution.impl.TreeSqlConnectionManager
import com.e1c.g5.treesql.lang.execution.AssertionHandler
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider
import com.e1c.g5rt.exceptions.common.G5InterruptedException
import com.e1c.g5rt.types.IG5Type

class BulkInserter(
    private val rowSlicer: RowSlicer,
    viewMappingProvider: IViewMappingProvider,
    typesMapping: ITypesMapping,
    typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    conversionsProvider: IDBMSSpecificConversionsProvider,
    private val connectionManager: TreeSqlConnectionManager,
    view: ITableView
) {

    private val tableDescription: TableDescription
    private val columnDescriptions: List<BulkColumnDescription>
    private val rowConverter: BulkRowConverter

    init {
        val name = view.qNames.en()
        val viewMapping = viewMappingProvider.getMapping(name)
        val dbTableName = viewMapping.tableName
        // A temporary-table view gets a temp-table description built from the raw mapped name. Any
        // other view gets a regular description, with the name wrapped as an SQL identifier.
        tableDescription = if (view is ITempTableView) {
            SqlOperators.tempTableDescription(dbTableName)
        } else {
            SqlOperators.tableDescription(SqlIdentifier.name(dbTableName))
        }
        columnDescriptions = getBulkColumnDescriptions(
            conversionsProvider,
            typesMapping,
            typeMirrorRegistry,
            view,
            viewMapping
        )
        // The column count fixes the row width checked in DbRowIterator. A view with no table
        // fields, or whose mappings yield no database fields, fails here with
        // IllegalStateException when the object is built.
        check(!columnDescriptions.isEmpty()) { "Expected columnDescriptions to be not empty" }
        rowConverter = BulkRowConverter(columnDescriptions)
    }

    /**
     * Inserts data into the corresponding table.
     *
     * @param data     an iterator over rows to be inserted
     * @param unsafe   passed on to the bulk insert; when `true` and the database is not PostgreSQL,
     * the table is cleared with a delete beforehand
     */
    fun insert(data: Iterator<Array<Any?>>, unsafe: Boolean) {
        try {
            val executor = connectionManager.connection
            if (unsafe && executor.databaseType != DatabaseType.POSTGRESQL) {
                val deleteOperator: DmlOperator = SqlOperators.delete(
                    SqlOperators.table(
                        tableDescription.tableName,
                        tableDescription
                    ),
                    null,
                    null
                )
                // The delete runs on the same executor before bulkInsert starts. If the bulk
                // insert then fails, the delete has already been issued.
                executor.update(deleteOperator)
            }
            // Rows are wrapped rather than converted up front, so slicing and conversion happen
            // one row at a time as bulkInsert consumes them. An IllegalStateException from the
            // size check is not among the caught types, so it leaves insert unchanged.
            val dbRowIterator = DbRowIterator(data)
            executor.bulkInsert(tableDescription, columnDescriptions, dbRowIterator, unsafe)
        } catch (e: SqlConnectionException) {
            throw TreeSqlConnectionG5Exception(false, cause = e)
        } catch (e: SqlDuplicateKeyValueException) {
            throw TreeSqlUniquenessViolationG5Exception(cause = e)
        } catch (e: SqlLockingException) {
            throw TreeSqlLockG5Exception(cause = e)
        } catch (e: SqlComputingException) {
            throw TreeSqlComputationG5Exception(cause = e)
        } catch (e: SqlOverflowException) {
            throw TreeSqlOverflowG5Exception(cause = e)
        } catch (e: SqlInvalidTimeZoneException) {
            throw TreeSqlInvalidTimeZoneG5Exception(cause = e)
        } catch (e: SqlQueryCancelledException) {
            throw G5InterruptedException(e)
        } catch (e: SqlAssertionException) {
            // Both assertion exception types are rebuilt by AssertionHandler from their message
            // and JSON flag, with the original kept as the cause. checkNotNull throws
            // IllegalStateException if the message is null. fillInStackTrace records the stack at
            // this point in the new exception.
            val exception = AssertionHandler.makeException(
                checkNotNull(e.assertionMessage),
                e.isAssertMessageJson,
                e
            ).apply { this.fillInStackTrace() }
            throw exception
        } catch (e: SourceAssertionException) {
            val exception = AssertionHandler.makeException(
                checkNotNull(e.assertionMessage),
                e.isAssertMessageJson,
                e
            ).apply { this.fillInStackTrace() }
            throw exception
        } catch (e: SqlExecutionException) {
            throw TreeSqlExecutionG5Exception(false, IMessageList.messages.dbms_error(), e)
        }
    }

    /** Slices each input row to the table's columns and converts it into a database row. */
    private inner class DbRowIterator(private val data: Iterator<Array<Any?>>) : Iterator<Array<Any?>> {
        /**
         * Each input row is sliced to the table's columns, and its width is checked before
         * conversion. For example, with three column descriptions, a slice yielding four values
         * fails the check.
         */
        override fun next(): Array<Any?> {
            val inputRow = data.next()
            val dbRow = rowSlicer.slice(inputRow)
            check(dbRow.size == columnDescriptions.size)
            return rowConverter.convertRow(dbRow)
        }

        /**
         * Delegates directly, so the wrapper ends exactly when the input iterator does, and an
         * empty input inserts no rows.
         */
        override fun hasNext(): Boolean = data.hasNext()
    }
}
