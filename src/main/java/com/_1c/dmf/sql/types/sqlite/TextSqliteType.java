/*
 * Describes the SQLite text type, whose values are String. Having no parameters, all instances are
 * equal. The hash comes only from the class, and toString returns "text()".
 */
package com._1c.dmf.sql.types.sqlite;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code text} of sqlite.
 */
@SupportedDatabases(DatabaseType.SQLITE)
public final class TextSqliteType extends SqlType {
    private static final long serialVersionUID = 1L;

    TextSqliteType() {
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
        // The exact class test keeps this type apart from the postgresql text type, although both
        // print "text()".
        return this == o || o instanceof TextSqliteType;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
