/*
 * H2 decimal column type with a precision and a scale, whose values are BigDecimal. The
 * constructor requires a precision of at least 1 and a scale of at least 0. Equality requires the
 * same class and both numbers to match, and the hash mixes the two so that swapped values differ.
 */
package com._1c.dmf.sql.types.h2;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

import java.math.BigDecimal;

/**
 * Decimal type of H2 database
 */

@SupportedDatabases(DatabaseType.H2)
public final class DecimalH2Type extends SqlType {
    private final int precision;
    private final int scale;

    DecimalH2Type(int precision, int scale) {
        // Precision is checked before scale: (10, 2) passes, (0, 2) throws
        // IllegalArgumentException on precision, and (10, -1) throws on scale.
        Preconditions.checkArgument(precision > 0, "precision must be positive");
        Preconditions.checkArgument(scale >= 0, "scale must be positive or 0");

        this.precision = precision;
        this.scale = scale;
    }

    public int getPrecision() {
        return precision;
    }

    public int getScale() {
        return scale;
    }

    @Override
    public Class<?> getValueType() {
        return BigDecimal.class;
    }

    @Override
    public String toString() {
        return "decimal();";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        DecimalH2Type that = (DecimalH2Type) o;

        // Returns false as soon as the precisions differ; only then is the scale compared.
        if (precision != that.precision) {
            return false;
        }
        return scale == that.scale;

    }

    @Override
    public int hashCode() {
        int result = precision;
        // For example, precision 10 and scale 2 give 31*10+2 = 312, while precision 2 and scale 10
        // give 72, so swapping the values changes the hash.
        result = 31 * result + scale;
        return result;
    }
}
