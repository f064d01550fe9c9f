/*
 * Base for functions of two arguments. It holds required first and second operands and defines
 * equality and hashing from the runtime class plus both operands. Subclasses such as the assert
 * node add only a constructor and toString.
 */
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Базовый класс функций двух аргументов.
 */
public abstract class BinarySqlExpression extends SqlExpression {
    private static final long serialVersionUID = 1L;

    private final SqlExpression first;
    private final SqlExpression second;

    /**
     * A null operand throws NullPointerException before any field is assigned.
     */
    protected BinarySqlExpression(SqlExpression first, SqlExpression second) {
        Preconditions.checkNotNull(first, "first must not be null");
        Preconditions.checkNotNull(second, "second must not be null");
        this.first = first;
        this.second = second;
    }

    public SqlExpression getFirst() {
        return first;
    }

    public SqlExpression getSecond() {
        return second;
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
        BinarySqlExpression that = (BinarySqlExpression) o;
        return first.equals(that.first) && second.equals(that.second);
    }

    @Override
    public int hashCode() {
        // Including the class matches the class test in equals, so equal objects always hash
        // alike.
        return Objects.hash(getClass(), first, second);
    }
}
