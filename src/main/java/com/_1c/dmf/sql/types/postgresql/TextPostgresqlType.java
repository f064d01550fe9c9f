/*
 * Describes the postgresql text type, mapped to String values. Having no parameters, any two
 * instances are equal. hashCode takes only the class, and toString returns "text()".
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code text} of postgresql.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class TextPostgresqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    TextPostgresqlType() {
    }

    @Override
    public Class<?> getValueType() {
        return String.class;
    }

    @Override
    public String toString() {
        return "text()";
    }

    @Override
    public boolean equals(Object o) {
        // The test matches this final class exactly, so neither citext nor the SQLite text type
        // counts as equal.
        return this == o || o instanceof TextPostgresqlType;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
