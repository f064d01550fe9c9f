/*
 * Describes the parameterless H2 bigInt type, whose values map to Long; every instance is
 * interchangeable with every other.
 */
package com._1c.dmf.sql.types.h2;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code bigInt} of h2.
 */
@SupportedDatabases(DatabaseType.H2)
public final class BigIntH2Type extends SqlType {
    private static final long serialVersionUID = 1L;

    BigIntH2Type() {
    }

    @Override
    public Class<?> getValueType() {
        return Long.class;
    }

    @Override
    public String toString() {
        return "bigInt()";
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by class alone, so a separately constructed instance still matches the
        // shared one.
        return this == o || o instanceof BigIntH2Type;
    }

    @Override
    public int hashCode() {
        // Hashing on the class alone agrees with the type-only equality.
        return getClass().hashCode();
    }
}
