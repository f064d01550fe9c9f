/*
 * Describes dropping a named index of a table, with a flag for the IF EXISTS form. Table and index
 * name are required and, together with the flag, define equality and hashing.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * DROP INDEX [IF EXISTS] индекса таблицы.
 */
public final class DropIndexOperator extends DdlOperator {
    private static final long serialVersionUID = 1L;

    private final TableDescription table;
    private final SqlIdentifier indexName;
    private final boolean dropIfExist;

    /**
     * Both the table description and the index name are checked for null. The index is tied to its
     * table, so the same index name on two tables gives unequal operators.
     */
    DropIndexOperator(TableDescription table, SqlIdentifier indexName, boolean dropIfExist) {
        Preconditions.checkNotNull(table, "table must not be null");
        this.table = table;
        Preconditions.checkNotNull(indexName, "indexName must not be null");
        this.indexName = indexName;
        this.dropIfExist = dropIfExist;
    }

    public TableDescription getTable() {
        return table;
    }

    public SqlIdentifier getIndexName() {
        return indexName;
    }

    public boolean isDropIfExist() {
        return dropIfExist;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DropIndexOperator that = (DropIndexOperator) o;
        // Objects.equals boxes the flag and compares it by value.
        return Objects.equals(table, that.table) && Objects.equals(indexName, that.indexName) && Objects.equals(dropIfExist, that.dropIfExist);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), table, indexName, dropIfExist);
    }

    @Override
    public String toString() {
        return "dropIndexOperator(" + table + ", " + indexName + ", " + dropIfExist + ")";
    }
}
