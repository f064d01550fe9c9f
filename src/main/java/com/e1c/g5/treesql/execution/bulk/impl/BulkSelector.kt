/*
 * Builds one plain select over all DB columns of a view's table, runs it on the manager's current
 * connection and wraps the row set in a lazy iterator. The columns of every table field go into
 * one shared list and are numbered as they are added. Those numbers feed both the select list and
 * the ColumnMapping objects, which the row reader uses to rebuild one value per field. The
 * returned iterator owns the row set, so the caller must close it. Rows are fetched only as the
 * iterator advances.
 */
package com.e1c.g5.treesql.execution.bulk.impl

import com._1c.dmf.sql.SqlIdentifier
import com._1c.dmf.sql.expressions.SqlExpressions
import com._1c.dmf.sql.operators.SqlOperators
import com.e1c.g5.datalayer.mapping.IViewMappingProvider
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.ITableField
import com.e1c.g5.datalayer.views.ITableView
import com.e1c.g5.datalayer.views.ITempTableView
import com.e1c.g5.treesql.execution.bulk.IBulkRowIterator
import com.e1c.g5.treesql.execution.impl.ITreeSqlRowReaderFactory
import com.e1c.g5.treesql.execution.impl.TreeSqlConnectionManager
import com.e1c.g5.treesql.execution.impl.dmf.DmfSqlRowReader
import com.e1c.g5.treesql.execution.impl.trySqlConnection
import com.e1c.g5.treesql.lang.execution.ColumnMapping
import com.e1c.g5.treesql.lang.execution.DbColumn
import com.e1c.g5rt.types.IG5Type

/**
 * Reads every row of the table of a view: one value per table field, in field order, in the base
 * form that the bulk insert takes.
 */
class BulkSelector(
    private val viewMappingProvider: IViewMappingProvider,
    private val typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
    private val rowReaderFactory: ITreeSqlRowReaderFactory,
    private val connectionManager: TreeSqlConnectionManager,
    private val view: ITableView
) {
    /**
     * The query runs here, when select is called, not on the first hasNext; the view's mapping is
     * looked up by its English qualified name.
     */
    fun select(): IBulkRowIterator {
        val viewMapping = viewMappingProvider.getMapping(view.qNames.en())
        // Fields of other kinds are skipped, with the same filter as RowSlicer, so the value
        // positions of the two classes agree.
        val fields = view.fields.filterIsInstance<ITableField>()
        // The columns of all fields in one list; each field keeps the positions of its own columns.
        val columnNames = mutableListOf<String>()
        // Each slot of a field maps essences to column names; mapValues keeps the map's order and
        // replaces each name with a DbColumn. Example: field A with one slot {x: "a1"} and field B
        // with one slot {x: "b1", y: "b2"} give the list [a1, b1, b2] and DbColumn indices 0, 1
        // and 2.
        val mappings = fields.map { field ->
            val slots = viewMapping.getFieldMapping(field.nameTerm.en()).dbFields.map { essences ->
                essences.mapValues { (_, name) ->
                    columnNames += name
                    // The index is the column's position in columnNames, which is also its
                    // position in the select list built below.
                    DbColumn(columnNames.size - 1, name)
                }
            }
            // The field's type domain is turned into type mirrors, and its type set tells the
            // reader which types the slots can hold.
            ColumnMapping(TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, field.typeDomain).typeSet, slots)
        }
        // Temp table views are read through the temp table operator, and all other views through
        // the plain table operator.
        val table = if (view is ITempTableView) {
            SqlOperators.tempTable(viewMapping.tableName)
        } else {
            SqlOperators.table(viewMapping.tableName)
        }
        // Each column is selected under its own name, in the order of columnNames, so column i of
        // a result row is DbColumn i.
        val query = SqlOperators.select(
            columnNames.map { SqlOperators.assign(it, SqlExpressions.column(SqlIdentifier.name(it))) },
            table,
            SqlOperators.groupBy(emptyList())
        )
        val rowSet = trySqlConnection { connectionManager.connection.executeQuery(query) }
        // DmfSqlRowReader reads the cells of the row set, and the factory combines it with the
        // per-field mappings.
        val rowReader = rowReaderFactory.createReader(DmfSqlRowReader, mappings)
        return object : IBulkRowIterator {
            // Null means the row set has not yet been advanced for the coming row; true or false
            // is the result of that advance.
            private var fetched: Boolean? = null

            // The result of the advance is stored, so repeated calls do not skip rows.
            override fun hasNext(): Boolean {
                if (fetched == null) {
                    fetched = trySqlConnection { rowSet.next() }
                }
                return fetched!!
            }

            // The row set stays on the row that hasNext reached until the values below are read.
            override fun next(): Array<Any?> {
                if (!hasNext()) throw NoSuchElementException()
                // The flag is reset so that the next hasNext advances the row set again.
                fetched = null
                // Element i is the value of table field i, read through mapping i.
                return Array(mappings.size) { rowReader.readValue(rowSet, it) }
            }

            override fun close() = rowSet.close()
        }
    }
}
