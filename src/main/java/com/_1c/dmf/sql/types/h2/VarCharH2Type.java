/*
 * H2 variable-length character column type with a precision, whose values are String. Two
 * instances are equal exactly when they share the same class and precision, and the precision is
 * the hash.
 */
package com._1c.dmf.sql.types.h2;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;

/**
 * VarChar type of H2 database
 */

@SupportedDatabases(DatabaseType.H2)
public final class VarCharH2Type extends SqlType {
    private final int precision;

    /**
     * Stores the precision as given; no range check is made here, so zero or negative values are
     * accepted.
     */
    VarCharH2Type(int precision) {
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
        return "varChar();";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because classes are compared with getClass, a VarCharIgnoreCaseH2Type with the same
        // precision is not equal to this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VarCharH2Type that = (VarCharH2Type) o;

        return precision == that.precision;
    }

    @Override
    public int hashCode() {
        // Equal objects share a precision, which keeps the equals/hashCode contract; a precision
        // of 255 hashes to 255.
        return precision;
    }
}
