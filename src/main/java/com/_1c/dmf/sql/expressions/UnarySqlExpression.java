/*
 * Base for nodes with one operand, such as tan: it owns the operand, rejects null for it, and
 * supplies equality and hashing, so a subclass like tan needs only a constructor and a text form.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com.google.common.base.Preconditions;

/**
 * Базовый класс унарного выражения.
 */
public abstract class UnarySqlExpression extends SqlExpression {
    private final SqlExpression operand;

    protected UnarySqlExpression(SqlExpression operand) {
        Preconditions.checkNotNull(operand, "operand must not be null");
        this.operand = operand;
    }

    public SqlExpression getOperand() {
        return operand;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact runtime class must match, so tan and another unary subclass over the same
        // operand are unequal.
        if (o == null || !getClass().equals(o.getClass())) {
            return false;
        }

        UnarySqlExpression that = (UnarySqlExpression) o;

        return getOperand().equals(that.getOperand());
    }

    @Override
    public int hashCode() {
        // Mixing in the class hash keeps different subclasses over one operand from sharing a hash
        // in most cases.
        int result = getClass().hashCode();
        result = 31 * result + getOperand().hashCode();
        return result;
    }
}
