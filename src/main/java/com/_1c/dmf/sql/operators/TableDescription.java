/*
 * Identifies a table by an optional schema, a required name and a temporary flag. Instances are
 * immutable, and all three fields define equality and hashing, so a description can serve as a key
 * in hashed collections.
 */
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlIdentifier;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.util.Objects;

/**
 * Описание таблицы: схема (может отсутствовать), имя и признак временной таблицы.
 */
public final class TableDescription implements Serializable {
    private static final long serialVersionUID = 1L;

    private final SqlIdentifier schemaName;
    private final SqlIdentifier tableName;
    private final boolean temporary;

    /**
     * A null schema is allowed. Only the table name is required, and a missing one fails with
     * NullPointerException.
     */
    TableDescription(@Nullable SqlIdentifier schemaName, SqlIdentifier tableName, boolean temporary) {
        this.schemaName = schemaName;
        Preconditions.checkNotNull(tableName, "tableName must not be null");
        this.tableName = tableName;
        this.temporary = temporary;
    }

    public @Nullable SqlIdentifier getSchemaName() {
        return schemaName;
    }

    public SqlIdentifier getTableName() {
        return tableName;
    }

    public boolean isTemporary() {
        return temporary;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TableDescription that = (TableDescription) o;
        // Schemas are compared null-safely. Two descriptions with no schema and the same name and
        // flag are equal, while one with a schema differs from one without.
        return Objects.equals(schemaName, that.schemaName) && Objects.equals(tableName, that.tableName) && Objects.equals(temporary, that.temporary);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), schemaName, tableName, temporary);
    }

    @Override
    public String toString() {
        return "tableDescription(" + schemaName + ", " + tableName + ", " + temporary + ")";
    }
}
