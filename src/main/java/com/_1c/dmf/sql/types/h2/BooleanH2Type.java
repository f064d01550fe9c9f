/*
 * Describes the parameterless H2 boolean type, whose values map to Boolean; any two instances
 * compare equal.
 */
package com._1c.dmf.sql.types.h2;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code boolean} of h2.
 */
@SupportedDatabases(DatabaseType.H2)
public final class BooleanH2Type extends SqlType {
    private static final long serialVersionUID = 1L;

    BooleanH2Type() {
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
        // With no fields to compare, matching the class is the whole equality test.
        return this == o || o instanceof BooleanH2Type;
    }

    @Override
    public int hashCode() {
        // Equal objects must hash alike, and here that means the class hash.
        return getClass().hashCode();
    }
}
