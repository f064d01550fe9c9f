/*
 * Describes the SQLite datetime column type, whose values are threetenbp LocalDateTime. It holds
 * no state, so every instance equals every other and all share one hash derived from the class.
 */
package com._1c.dmf.sql.types.sqlite;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

import org.threeten.bp.LocalDateTime;

@SupportedDatabases(DatabaseType.SQLITE)
public final class DatetimeSqliteType extends SqlType {

    DatetimeSqliteType() {
    }

    @Override
    public Class<?> getValueType() {
        return LocalDateTime.class;
    }

    @Override
    public String toString() {
        return "datetime()";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof DatetimeSqliteType;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
