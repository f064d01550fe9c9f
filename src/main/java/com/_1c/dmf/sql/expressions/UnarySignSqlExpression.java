/*
 * Immutable node applying a unary plus or minus to one operand, chosen by the nested Sign enum. It
 * does not extend UnarySqlExpression and defines its own equality, where both sign and operand
 * must match. toString renders minus(operand) or plus(operand).
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SupportedDatabases;
import com.google.common.base.Preconditions;

/**
 * Выражение, вычисляющее унарный знак.
 */
@SupportedDatabases({DatabaseType.MS_SQL_SERVER,
        DatabaseType.DBENG8,
        DatabaseType.POSTGRESQL,
        DatabaseType.SQLITE
})
public final class UnarySignSqlExpression extends SqlExpression {

    private final Sign sign;
    private final SqlExpression operand;

    UnarySignSqlExpression(Sign sign, SqlExpression operand) {
        // No messages are passed, so a null sign or operand throws a bare NullPointerException.
        Preconditions.checkNotNull(sign);
        Preconditions.checkNotNull(operand);
        this.sign = sign;
        this.operand = operand;
    }

    public Sign getSign() {
        return sign;
    }

    public SqlExpression getOperand() {
        return operand;
    }

    @Override
    public String toString() {
        // Any sign other than MINUS prints as plus, which with two constants means exactly PLUS.
        return (sign.equals(Sign.MINUS) ? "minus" : "plus") + "(" + operand + ')';
    }

    public enum Sign {
        PLUS,
        MINUS
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UnarySignSqlExpression that = (UnarySignSqlExpression) o;

        if (sign != that.sign) {
            return false;
        }
        return operand.equals(that.operand);
    }

    @Override
    public int hashCode() {
        int result = sign.hashCode();
        result = 31 * result + operand.hashCode();
        return result;
    }
}
