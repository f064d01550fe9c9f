/*
 * H2 binary column type with a precision, whose values are ByteString. Two instances are equal
 * exactly when they share the same class and precision, and the precision alone serves as the
 * hash.
 */
package com._1c.dmf.sql.types.h2;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.g5rt.bytes.ByteString;

/**
 * Binary type of H2 database
 */

@SupportedDatabases(DatabaseType.H2)
public final class BinaryH2Type extends SqlType {
    private final int precision;

    /**
     * Stores the precision as given; no range check is made here, so zero or negative values are
     * accepted.
     */
    BinaryH2Type(int precision) {
        this.precision = precision;
    }

    public int getPrecision() {
        return precision;
    }

    @Override
    public Class<?> getValueType() {
        return ByteString.class;
    }

    @Override
    public String toString() {
        return "binary();";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because classes are compared with getClass, an object of any other class, including
        // another H2 type with the same precision, is unequal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BinaryH2Type that = (BinaryH2Type) o;

        return precision == that.precision;
    }

    @Override
    public int hashCode() {
        // Equal objects share a precision, which keeps the equals/hashCode contract; a CharH2Type
        // with the same precision gets the same hash but is not equal.
        return precision;
    }
}
