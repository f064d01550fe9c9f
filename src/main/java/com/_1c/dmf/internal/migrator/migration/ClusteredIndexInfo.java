/*
 * Immutable, serializable description of a clustered index: its qualified name, whether it is
 * unique, its key columns and its included columns. Instances are made only through the static
 * factory, which builds the qualified name from the table and index identifiers.
 */
package com._1c.dmf.internal.migrator.migration;

import com._1c.dmf.internal.migrator.DbObjectName;
import com._1c.dmf.sql.SqlIdentifier;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.List;

public class ClusteredIndexInfo implements Serializable {
    private final DbObjectName indexName;
    private final boolean unique;
    private final ImmutableList<SqlIdentifier> columns;
    private final ImmutableList<SqlIdentifier> includedColumns;

    /**
     * Index name, table name and key columns are checked for null and fail with
     * NullPointerException. Both column lists are copied, so a null element in either also fails,
     * and later edits to the caller's lists are not seen.
     */
    public static ClusteredIndexInfo clusteredIndexInfo(SqlIdentifier indexName,
                                                        SqlIdentifier tableName,
                                                        boolean unique,
                                                        List<SqlIdentifier> columns,
                                                        List<SqlIdentifier> includedColumns) {
        Preconditions.checkNotNull(indexName);
        Preconditions.checkNotNull(tableName);
        Preconditions.checkNotNull(columns);

        return new ClusteredIndexInfo(
                DbObjectName.indexName(tableName, indexName),
                unique,
                ImmutableList.copyOf(columns),
                ImmutableList.copyOf(includedColumns)
        );
    }

    private ClusteredIndexInfo(DbObjectName indexName,
                               boolean unique,
                               ImmutableList<SqlIdentifier> columns,
                               ImmutableList<SqlIdentifier> includedColumns) {
        this.indexName = indexName;
        this.unique = unique;
        this.columns = columns;
        this.includedColumns = includedColumns;
    }

    public DbObjectName getName() {
        return indexName;
    }

    public boolean isUnique() {
        return unique;
    }

    public ImmutableList<SqlIdentifier> getColumns() {
        return columns;
    }

    public ImmutableList<SqlIdentifier> getIncludedColumns() {
        return includedColumns;
    }

    /**
     * Two infos are equal when uniqueness, qualified name and the ordered key column list all
     * match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClusteredIndexInfo)) {
            return false;
        }

        ClusteredIndexInfo that = (ClusteredIndexInfo) obj;

        if (unique != that.unique) {
            return false;
        }
        if (!indexName.equals(that.indexName)) {
            return false;
        }
        return columns.equals(that.columns);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields with the usual multiply-by-31 scheme, so equal infos get
        // equal hash codes.
        int result = indexName.hashCode();
        result = 31 * result + (unique ? 1 : 0);
        result = 31 * result + columns.hashCode();
        return result;
    }

}
