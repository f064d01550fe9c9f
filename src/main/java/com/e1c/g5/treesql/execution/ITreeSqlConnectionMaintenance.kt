package com.e1c.g5.treesql.execution

interface ITreeSqlConnectionMaintenance {
    /**
     * Counterpart of DbIndexDescription.includedFieldNames, as supportsClusteredIndexes is of
     * clustered.
     */
    val supportsIncludedIndexFields: Boolean

    /**
     * Indicates if clustered indexes are supported
     */
    val supportsClusteredIndexes: Boolean

    /**
     * List of all non-system indexes present in database.
     */
    val databaseIndices: List<DbIndexDescription>
}
