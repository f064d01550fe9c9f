/*
 * Immutable node for a SUM aggregate over one operand, with a flag choosing plain or DISTINCT
 * summation. The flag shows in the text form as sumDistinct versus sum and takes part in equals
 * and hashCode, so sum(x) and sumDistinct(x) are never equal.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * Выражение, вычисляющее сумму.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER,
        DatabaseType.DBENG8,
        DatabaseType.POSTGRESQL,
        DatabaseType.SQLITE
})
public final class SumSqlExpression extends SqlExpression {

    private final boolean distinct;
    private final SqlExpression operand;

    SumSqlExpression(boolean distinct, SqlExpression operand) {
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
        return (distinct ? "sumDistinct" : "sum") + "(" + operand + ')';
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison; since the class is final this matches an instanceof test, and it
        // also rejects null.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SumSqlExpression that = (SumSqlExpression) o;

        if (distinct != that.distinct) {
            return false;
        }
        return operand.equals(that.operand);
    }

    @Override
    public int hashCode() {
        // The flag seeds the hash as 1 or 0, so for an operand hash of 5 the results are 36 and 5.
        int result = (distinct ? 1 : 0);
        result = 31 * result + operand.hashCode();
        return result;
    }
}
