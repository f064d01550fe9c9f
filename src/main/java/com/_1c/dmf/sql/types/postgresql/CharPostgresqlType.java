/*
 * Describes a postgresql char column of fixed length whose values are Strings. Equality compares
 * only the length. The hash combines the class with the length to stay consistent with equals, and
 * a length of 10 renders as "char(10)".
 */
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlType;
import com._1c.dmf.sql.SupportedDatabases;
import java.util.Objects;

/**
 * Type {@code char} of postgresql.
 */
@SupportedDatabases(DatabaseType.POSTGRESQL)
public final class CharPostgresqlType extends SqlType {
    private static final long serialVersionUID = 1L;

    private final int length;

    /**
     * The length is kept as passed, without any check of its range.
     */
    CharPostgresqlType(int length) {
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    @Override
    public Class<?> getValueType() {
        return String.class;
    }

    @Override
    public String toString() {
        return "char(" + length + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CharPostgresqlType)) {
            return false;
        }
        CharPostgresqlType that = (CharPostgresqlType) o;
        return length == that.length;
    }

    @Override
    public int hashCode() {
        // Including the class gives char(10) a different hash input than varchar(10) or mchar(10),
        // which equals also never treats as equal to it.
        return Objects.hash(getClass(), length);
    }
}
