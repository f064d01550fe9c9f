/*
 * Describes the parameterless H2 timeStamp type, whose values map to ThreeTen LocalDateTime;
 * unlike the time type it takes no precision.
 */
package com._1c.dmf.sql.types.h2;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import org.threeten.bp.LocalDateTime;

/**
 * Type {@code timeStamp} of h2.
 */
@SupportedDatabases(DatabaseType.H2)
public final class TimeStampH2Type extends SqlType {
    private static final long serialVersionUID = 1L;

    TimeStampH2Type() {
    }

    @Override
    public Class<?> getValueType() {
        return LocalDateTime.class;
    }

    @Override
    public String toString() {
        return "timeStamp()";
    }

    @Override
    public boolean equals(Object o) {
        // All instances are equal, because there is no precision or other field to compare.
        return this == o || o instanceof TimeStampH2Type;
    }

    @Override
    public int hashCode() {
        // Hashes on the class, matching the type-only equality.
        return getClass().hashCode();
    }
}
