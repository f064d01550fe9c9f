/*
 * Models the count aggregate with an optional operand and a distinct flag. The constructor allows
 * a missing operand only for plain count, so countDistinct always has one, while getOperand
 * returns null for count without an operand. Null is handled explicitly in toString, equals and
 * hashCode.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.e1c.annotations.Nullable;
import com.google.common.base.Preconditions;

/**
 * Применяет агрегатную функцию count. Operand может быть не указан, если distinct равен false.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class CountSqlExpression extends SqlExpression {

    private final boolean distinct;
    private final SqlExpression operand;

    CountSqlExpression(boolean distinct, @Nullable SqlExpression operand) {
        // For example, distinct true with a null operand fails with IllegalArgumentException,
        // while distinct false with a null operand is accepted.
        Preconditions.checkArgument(!distinct || operand != null, "distinct count expression must specify operand expression");
        this.distinct = distinct;
        this.operand = operand;
    }

    public boolean isDistinct() {
        return distinct;
    }

    public SqlExpression getOperand() {
        return operand;
    }

    @Override
    public String toString() {
        // A missing operand prints as empty parentheses, giving count().
        return (distinct ? "countDistinct" : "count")
                + "(" + (operand != null ? operand : "") + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CountSqlExpression that = (CountSqlExpression) o;

        if (distinct != that.distinct) return false;
        return operand != null ? operand.equals(that.operand) : that.operand == null;

    }

    @Override
    public int hashCode() {
        int result = distinct ? 1 : 0;
        result = 31 * result + (operand != null ? operand.hashCode() : 0);
        return result;
    }
}
