/*
 * Describes the parameterless H2 smallInt type, whose values map to Short; all instances compare
 * equal.
 */
package com._1c.dmf.sql.types.h2;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Type {@code smallInt} of h2.
 */
@SupportedDatabases(DatabaseType.H2)
public final class SmallIntH2Type extends SqlType {
    private static final long serialVersionUID = 1L;

    SmallIntH2Type() {
    }

    @Override
    public Class<?> getValueType() {
        return Short.class;
    }

    @Override
    public String toString() {
        return "smallInt()";
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by class only, so this type stays distinct from TinyIntH2Type even though
        // both map to Short.
        return this == o || o instanceof SmallIntH2Type;
    }

    @Override
    public int hashCode() {
        // Hashes on the class to agree with that equality.
        return getClass().hashCode();
    }
}
