/*
 * Exact numeric type for the file engine with a precision and a scale, whose values map to
 * BigDecimal. Both numbers are stored unchecked and together decide equality, hashing and the text
 * form.
 */
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * Type {@code numeric} of dbeng.
 */
@SupportedDatabases(DatabaseType.DBENG8)
public final class NumericDbEngType extends SqlType {
    private static final long serialVersionUID = 1L;

    private final int precision;
    private final int scale;

    /**
     * No relation between the arguments is enforced, so a scale larger than the precision is
     * stored as given.
     */
    NumericDbEngType(int precision, int scale) {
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
        return "numeric(" + precision + ", " + scale + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NumericDbEngType)) {
            return false;
        }
        NumericDbEngType that = (NumericDbEngType) o;
        // Both parts must match, so numeric(10, 2) differs from numeric(10, 3) and from
        // numeric(12, 2).
        return precision == that.precision && scale == that.scale;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), precision, scale);
    }
}
