/*
 * Stateless integer type for the file engine with values mapped to Integer. All instances are
 * equal and hash by class, and DbEngTypes hands out one shared instance.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code integer} of dbeng.
 */
@SupportedDatabases(DatabaseType.DBENG8)
public final class IntegerDbEngType extends SqlType {
    private static final long serialVersionUID = 1L;

    IntegerDbEngType() {
    }

    @Override
    public Class<?> getValueType() {
        return Integer.class;
    }

    @Override
    public String toString() {
        return "integer()";
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is enough here because the class is final.
        return this == o || o instanceof IntegerDbEngType;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
