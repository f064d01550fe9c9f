/*
 * Describes the parameterless MS SQL Server ntext type, whose values map to String; unlike
 * nvarchar it carries no length.
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code ntext} of mssql.
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class NTextMsSqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    NTextMsSqlType() {
    }

    @Override
    public Class<?> getValueType() {
        return String.class;
    }

    @Override
    public String toString() {
        return "ntext()";
    }

    @Override
    public boolean equals(Object o) {
        // Every instance equals every other, because there is no length to compare.
        return this == o || o instanceof NTextMsSqlType;
    }

    @Override
    public int hashCode() {
        // Hashes on the class, consistent with that equality.
        return getClass().hashCode();
    }
}
