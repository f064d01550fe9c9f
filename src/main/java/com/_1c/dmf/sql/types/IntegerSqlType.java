/*
 * Describes a parameterless SQL integer column type whose values are carried as Java Integer and
 * which is marked for the five databases in the annotation. Any two instances compare equal, so
 * the hash is taken from the class alone.
 */
package com._1c.dmf.sql.types;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Represents integer sql type.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER,
        DatabaseType.POSTGRESQL,
        DatabaseType.SQLITE,
        DatabaseType.DBENG8,
        DatabaseType.H2})
public final class IntegerSqlType extends SqlType {
    // The constructor is package-private, so only code in this package can create instances.
    IntegerSqlType() {}

    @Override
    public Class<?> getValueType() {
        return Integer.class;
    }

    @Override
    public String toString() {
        return "integer()";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof IntegerSqlType);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
