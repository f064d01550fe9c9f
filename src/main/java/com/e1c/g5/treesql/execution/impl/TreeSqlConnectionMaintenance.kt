/*
 * Answers a connection's maintenance queries by delegation. Both capability flags go to the
 * conversions provider, the first of them together with the DBMS version, which may be null. The
 * index list is built from the introspection's records.
 */
package com.e1c.g5.treesql.execution.impl

import com._1c.dmf.sqlframework.IDatabaseIntrospection
import com._1c.dmf.sqlframework.IDbmsVersion
import com.e1c.g5.treesql.execution.DbIndexDescription
import com.e1c.g5.treesql.execution.ITreeSqlConnectionMaintenance
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider

/**
 * Index support of the DBMS, from its conversions provider, and the indexes that the database
 * introspection reads; the indexes are read anew on every access.
 */
class TreeSqlConnectionMaintenance(
    private val introspection: IDatabaseIntrospection,
    private val dbmsVersion: IDbmsVersion?,
    private val dmfConversionsProvider: IDBMSSpecificConversionsProvider
) : ITreeSqlConnectionMaintenance {
    override val supportsIncludedIndexFields: Boolean
        get() = dmfConversionsProvider.supportsIncludedIndexFields(dbmsVersion)

    override val supportsClusteredIndexes: Boolean
        get() = dmfConversionsProvider.supportsClusteredIndexes()

    /**
     * Builds one DbIndexDescription per introspected index, copying its six fields in constructor
     * order. An empty introspection result gives an empty list.
     */
    override val databaseIndices: List<DbIndexDescription>
        get() = introspection.indexes.map {
            DbIndexDescription(
                it.tableName,
                it.indexName,
                it.columnNames,
                it.includedColumns,
                it.isUnique,
                it.isClustered
            )
        }
}
