/*
 * Describes the postgresql int2 type, whose values are Short. The type is parameterless, so any
 * two instances are equal. hashCode returns the class hash to match that equality, and toString
 * gives "int2()".
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code int2} of postgresql.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class Int2PostgresqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    Int2PostgresqlType() {
    }

    @Override
    public Class<?> getValueType() {
        return Short.class;
    }

    @Override
    public String toString() {
        return "int2()";
    }

    @Override
    public boolean equals(Object o) {
        // The final class makes instanceof an exact type test, so int2 never equals int4.
        return this == o || o instanceof Int2PostgresqlType;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
