/*
 * Describes the SQLite date column type, whose values are threetenbp LocalDate. It holds no state,
 * so every instance equals every other and all share one hash derived from the class.
 */
package com._1c.dmf.sql.types.sqlite;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

import org.threeten.bp.LocalDate;

@SupportedDatabases(DatabaseType.SQLITE)
public final class DateSqliteType extends SqlType {

    DateSqliteType() {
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
        return this == o || o instanceof DateSqliteType;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
