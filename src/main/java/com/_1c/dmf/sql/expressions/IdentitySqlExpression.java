/*
 * Marks the next value of an auto-increment column, using a node with no fields. Only this package
 * can create it, and every instance can stand in for any other.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Следующее значение автоинкрементной колонки.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class IdentitySqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    IdentitySqlExpression() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // With no state to compare, any two instances of this exact class are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing only the class gives every instance the same hash, which matches equals.
        return Objects.hash(getClass());
    }

    @Override
    public String toString() {
        return "identitySqlExpression(" + "" + ")";
    }
}
