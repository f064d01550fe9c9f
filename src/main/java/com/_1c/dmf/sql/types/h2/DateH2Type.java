/*
 * Describes the parameterless H2 date type, whose values map to ThreeTen LocalDate with no
 * time-of-day part.
 */
package com._1c.dmf.sql.types.h2;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import org.threeten.bp.LocalDate;

/**
 * Type {@code date} of h2.
 */
@SupportedDatabases(DatabaseType.H2)
public final class DateH2Type extends SqlType {
    private static final long serialVersionUID = 1L;

    DateH2Type() {
    }

    @Override
    public Class<?> getValueType() {
        return LocalDate.class;
    }

    @Override
    public String toString() {
        return "date()";
    }

    @Override
    public boolean equals(Object o) {
        // Any DateH2Type equals any other, because the type has no settings that could differ.
        return this == o || o instanceof DateH2Type;
    }

    @Override
    public int hashCode() {
        // This hash follows from the class-only equality, so every instance hashes the same.
        return getClass().hashCode();
    }
}
