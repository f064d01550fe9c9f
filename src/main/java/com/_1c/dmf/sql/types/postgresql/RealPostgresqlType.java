/*
 * Describes the postgresql real type, whose values are Float. It has no parameters, so all
 * instances are equal. hashCode uses only the class, and toString gives "real()".
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code real} of postgresql.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class RealPostgresqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    RealPostgresqlType() {
    }

    @Override
    public Class<?> getValueType() {
        return Float.class;
    }

    @Override
    public String toString() {
        return "real()";
    }

    @Override
    public boolean equals(Object o) {
        // This is an exact type test, so the SQLite real type, which uses Double, is never equal
        // to this one.
        return this == o || o instanceof RealPostgresqlType;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
