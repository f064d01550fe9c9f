/*
 * Describes the parameterless MS SQL Server date type, whose values map to ThreeTen LocalDate; all
 * instances compare equal.
 */
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import org.threeten.bp.LocalDate;

/**
 * Type {@code date} of mssql.
 */
@SupportedDatabases(DatabaseType.MS_SQL_SERVER)
public final class DateMsSqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    DateMsSqlType() {
    }

    @Override
    public Class<?> getValueType() {
        return LocalDate.class;
    }

    @Override
    public String toString() {
        return "date()";
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by class, so separately built objects still match the shared factory
        // instance.
        return this == o || o instanceof DateMsSqlType;
    }

    @Override
    public int hashCode() {
        // Hashes on the class, in line with that equality.
        return getClass().hashCode();
    }
}
