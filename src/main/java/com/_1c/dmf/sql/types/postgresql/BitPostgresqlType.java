/*
 * Describes a postgresql bit column of fixed width whose values are carried as ByteString. Two
 * instances are equal only when their bit counts match. The hash mixes the class with the count,
 * so it agrees with equals. toString renders the width, so a count of 8 gives "bit(8)".
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.g5rt.bytes.ByteString;
import java.util.Objects;

/**
 * Type {@code bit} of postgresql.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class BitPostgresqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    private final int bitCount;

    /**
     * The count is stored as given, with no range check, so zero or negative widths are kept
     * unchanged.
     */
    BitPostgresqlType(int bitCount) {
        this.bitCount = bitCount;
    }

    public int getBitCount() {
        return bitCount;
    }

    @Override
    public Class<?> getValueType() {
        return ByteString.class;
    }

    @Override
    public String toString() {
        return "bit(" + bitCount + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BitPostgresqlType)) {
            return false;
        }
        BitPostgresqlType that = (BitPostgresqlType) o;
        return bitCount == that.bitCount;
    }

    @Override
    public int hashCode() {
        // Putting the class into the hash gives bit(8) a different hash input than another type
        // built from the same number.
        return Objects.hash(getClass(), bitCount);
    }
}
