/*
 * Describes the parameterless MS SQL Server smallInteger type, whose values map to Short; all
 * instances compare equal.
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code smallInteger} of mssql.
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class SmallIntegerMsSqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    SmallIntegerMsSqlType() {
    }

    @Override
    public Class<?> getValueType() {
        return Short.class;
    }

    @Override
    public String toString() {
        return "smallInteger()";
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by class only, because the type has no settings.
        return this == o || o instanceof SmallIntegerMsSqlType;
    }

    @Override
    public int hashCode() {
        // Hashes on the class to stay consistent with equals.
        return getClass().hashCode();
    }
}
