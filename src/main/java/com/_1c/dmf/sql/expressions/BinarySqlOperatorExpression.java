/*
 * Base for binary operators with left and right operands. It parallels BinarySqlExpression but is
 * a separate hierarchy, so an operator and a function never compare equal, even over the same
 * operands. Equality and hashing use the runtime class and both operands, in order.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Базовый класс бинарных операторов (сравнения, арифметика, логика).
 */
public abstract class BinarySqlOperatorExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final SqlExpression left;
    private final SqlExpression right;

    /**
     * A null operand throws NullPointerException, so getLeft and getRight never return null.
     */
    protected BinarySqlOperatorExpression(SqlExpression left, SqlExpression right) {
        Preconditions.checkNotNull(left, "left must not be null");
        Preconditions.checkNotNull(right, "right must not be null");
        this.left = left;
        this.right = right;
    }

    public SqlExpression getLeft() {
        return left;
    }

    public SqlExpression getRight() {
        return right;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality requires the same runtime class, so different operations on equal operands differ.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BinarySqlOperatorExpression that = (BinarySqlOperatorExpression) o;
        return left.equals(that.left) && right.equals(that.right);
    }

    @Override
    public int hashCode() {
        // Hashing the class as well keeps equal objects at equal hashes and separates different
        // operators over the same operands.
        return Objects.hash(getClass(), left, right);
    }
}
