/*
 * Describes dropping one table identified by a TableDescription, with a flag for the IF EXISTS
 * form. Both values are compared in equals and mixed into the hash.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * DROP TABLE [IF EXISTS].
 */
public final class DropTableOperator extends DdlOperator {
    private static final long serialVersionUID = 1L;

    private final TableDescription table;
    private final boolean dropIfExist;

    /**
     * The table must be non-null. Its schema and temporary flag come along with it, so the same
     * name in two schemas yields two different operators.
     */
    DropTableOperator(TableDescription table, boolean dropIfExist) {
        Preconditions.checkNotNull(table, "table must not be null");
        this.table = table;
        this.dropIfExist = dropIfExist;
    }

    public TableDescription getTable() {
        return table;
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
        DropTableOperator that = (DropTableOperator) o;
        // Table equality is delegated to TableDescription, which compares schema, name and
        // temporary flag.
        return Objects.equals(table, that.table) && Objects.equals(dropIfExist, that.dropIfExist);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), table, dropIfExist);
    }

    @Override
    public String toString() {
        return "dropTableOperator(" + table + ", " + dropIfExist + ")";
    }
}
