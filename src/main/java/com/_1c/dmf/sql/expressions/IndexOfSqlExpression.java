/*
 * Finds the position of a substring within a string; by the class doc, the position counts from 1
 * and is 0 when the substring is absent. Both operands are required expressions, and equals,
 * hashCode and toString use them in the order string, then subString.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;
import java.util.Objects;

/**
 * Позиция подстроки в строке (с 1, 0 если нет).
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE, DatabaseType.H2})
public final class IndexOfSqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final SqlExpression string;
    // By the documented rule, searching for bc in abc gives 2, and searching for x gives 0.
    private final SqlExpression subString;

    IndexOfSqlExpression(SqlExpression string, SqlExpression subString) {
        // Checks run in order, so if both arguments are null, the message names string.
        Preconditions.checkNotNull(string, "string must not be null");
        this.string = string;
        Preconditions.checkNotNull(subString, "subString must not be null");
        this.subString = subString;
    }

    public SqlExpression getString() {
        return string;
    }

    public SqlExpression getSubString() {
        return subString;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IndexOfSqlExpression that = (IndexOfSqlExpression) o;
        // Operands are matched by role, so exchanging string and subString gives an unequal node.
        return Objects.equals(string, that.string) && Objects.equals(subString, that.subString);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), string, subString);
    }

    @Override
    public String toString() {
        return "indexOfSqlExpression(" + string + ", " + subString + ")";
    }
}
