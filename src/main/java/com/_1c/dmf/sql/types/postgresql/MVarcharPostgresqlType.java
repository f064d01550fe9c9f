/*
 * Describes a postgresql mvarchar column with String values whose length may be absent. Equality
 * and hashing both go through null-tolerant Objects helpers, so two instances without a length are
 * equal and hash alike. An instance with length 50 equals only another with 50.
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import java.util.Objects;

/**
 * Type {@code mvarchar} of postgresql.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class MVarcharPostgresqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    /**
     * Null is a legal value here, unlike the int lengths of the char and varchar types.
     */
    private final Integer length;

    MVarcharPostgresqlType(@Nullable Integer length) {
        this.length = length;
    }

    public @Nullable Integer getLength() {
        return length;
    }

    @Override
    public Class<?> getValueType() {
        return String.class;
    }

    @Override
    public String toString() {
        // String concatenation turns a null length into the word null, giving "mvarchar(null)". A
        // length of 50 gives "mvarchar(50)".
        return "mvarchar(" + length + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MVarcharPostgresqlType)) {
            return false;
        }
        MVarcharPostgresqlType that = (MVarcharPostgresqlType) o;
        // Objects.equals makes null equal null and never calls a method on a null length.
        return Objects.equals(length, that.length);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), length);
    }
}
