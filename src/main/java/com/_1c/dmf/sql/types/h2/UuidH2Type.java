/*
 * Describes the parameterless H2 uuid type, whose values map to java.util.UUID; all instances
 * compare equal.
 */
package com._1c.dmf.sql.types.h2;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import java.util.UUID;

/**
 * Type {@code uuid} of h2.
 */
@SupportedDatabases(DatabaseType.H2)
public final class UuidH2Type extends SqlType {
    private static final long serialVersionUID = 1L;

    UuidH2Type() {
    }

    @Override
    public Class<?> getValueType() {
        return UUID.class;
    }

    @Override
    public String toString() {
        return "uuid()";
    }

    @Override
    public boolean equals(Object o) {
        // Having no fields, any two instances of this class are equal.
        return this == o || o instanceof UuidH2Type;
    }

    @Override
    public int hashCode() {
        // A class-based hash matches that equality.
        return getClass().hashCode();
    }
}
