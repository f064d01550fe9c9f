/*
 * Describes the postgresql boolean type, with Boolean as the Java class of its values. It has no
 * parameters, so every instance equals every other. hashCode depends on the class alone, so equal
 * instances hash alike.
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code boolean} of postgresql.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class BooleanPostgresqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    BooleanPostgresqlType() {
    }

    @Override
    public Class<?> getValueType() {
        return Boolean.class;
    }

    @Override
    public String toString() {
        return "boolean()";
    }

    @Override
    public boolean equals(Object o) {
        // The class is final, so this instanceof test admits exactly this type and no subclass.
        return this == o || o instanceof BooleanPostgresqlType;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
