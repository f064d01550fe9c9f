/*
 * Models the avg aggregate over one operand, with a distinct flag choosing between plain and
 * distinct averaging. The flag and the operand are fixed at construction, and both take part in
 * equality, hashing and the avg or avgDistinct text form.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * Применяет агрегатную функцию avg.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER, DatabaseType.DBENG8, DatabaseType.POSTGRESQL, DatabaseType.SQLITE})
public final class AvgSqlExpression extends SqlExpression {

    private final boolean distinct;
    private final SqlExpression operand;

    AvgSqlExpression(boolean distinct, SqlExpression operand) {
        Preconditions.checkNotNull(operand, "operand must not be null");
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
        return (distinct ? "avgDistinct" : "avg") + "(" + operand + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison; since the class is final, this accepts the same objects an
        // instanceof test would.
        if (o == null || getClass() != o.getClass()) return false;

        AvgSqlExpression that = (AvgSqlExpression) o;

        if (distinct != that.distinct) return false;
        return operand.equals(that.operand);

    }

    @Override
    public int hashCode() {
        // The flag seeds the hash as 1 or 0, so avg(x) and avgDistinct(x) usually hash
        // differently.
        int result = distinct ? 1 : 0;
        result = 31 * result + operand.hashCode();
        return result;
    }
}
