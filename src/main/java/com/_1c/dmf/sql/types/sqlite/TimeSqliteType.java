/*
 * Describes the SQLite time column type, whose values are threetenbp LocalTime. It holds no state,
 * so every instance equals every other and all share one hash derived from the class.
 */
package com._1c.dmf.sql.types.sqlite;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

import org.threeten.bp.LocalTime;

@SupportedDatabases(DatabaseType.SQLITE)
public final class TimeSqliteType extends SqlType {

    TimeSqliteType() {
    }

    @Override
    public Class<?> getValueType() {
        return LocalTime.class;
    }

    @Override
    public String toString() {
        return "time()";
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof TimeSqliteType;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
