/*
 * Describes the postgresql int4 type, whose values are Integer. Having no parameters, every
 * instance equals every other. The hash comes from the class alone, and toString renders "int4()".
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code int4} of postgresql.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class Int4PostgresqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    Int4PostgresqlType() {
    }

    @Override
    public Class<?> getValueType() {
        return Integer.class;
    }

    @Override
    public String toString() {
        return "int4()";
    }

    @Override
    public boolean equals(Object o) {
        // An exact type test: serial4 also maps to Integer, but it is a different class and so is
        // never equal to int4.
        return this == o || o instanceof Int4PostgresqlType;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
