/*
 * H2 case-insensitive variable-length character column type with a precision, whose values are
 * String. Two instances are equal exactly when they share the same class and precision, and the
 * precision is the hash.
 */
package com._1c.dmf.sql.types.h2;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * Case-insensitive VarChar type of H2 database
 */

@SupportedDatabases(DatabaseType.H2)
public final class VarCharIgnoreCaseH2Type extends SqlType {
    private final int precision;

    /**
     * Stores the precision as given; no range check is made here, so zero or negative values are
     * accepted.
     */
    VarCharIgnoreCaseH2Type(int precision) {
        this.precision = precision;
    }

    public int getPrecision() {
        return precision;
    }

    @Override
    public Class<?> getValueType() {
        return String.class;
    }

    @Override
    public String toString() {
        return "varCharIgnoreCase();";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because classes are compared with getClass, a plain VarCharH2Type with the same
        // precision is unequal, keeping the case-insensitive and case-sensitive types distinct.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VarCharIgnoreCaseH2Type that = (VarCharIgnoreCaseH2Type) o;

        return precision == that.precision;
    }

    @Override
    public int hashCode() {
        // Equal objects share a precision, which keeps the equals/hashCode contract; a
        // VarCharH2Type of the same precision collides in hash but is still not equal.
        return precision;
    }
}
