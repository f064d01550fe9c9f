/*
 * Base of two-operand logical nodes: it owns both non-null operands and implements equality,
 * hashing and printing, with subclasses supplying only functionName.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Base class of logical operations on two boolean operands.
 */
public abstract class BinaryBooleanSourceExpression extends BooleanSourceExpression {

    /**
     * Operands are themselves conditions, so only BooleanSourceExpression values can be combined.
     */
    private final BooleanSourceExpression leftExpression;
    private final BooleanSourceExpression rightExpression;

    protected BinaryBooleanSourceExpression(BooleanSourceExpression leftExpression, BooleanSourceExpression rightExpression) {
        Preconditions.checkNotNull(leftExpression, "leftExpression must not be null");
        Preconditions.checkNotNull(rightExpression, "rightExpression must not be null");
        this.leftExpression = leftExpression;
        this.rightExpression = rightExpression;
    }

    public BooleanSourceExpression getLeftExpression() {
        return leftExpression;
    }

    public BooleanSourceExpression getRightExpression() {
        return rightExpression;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Exact class match means an and and another subclass over the same operands are never
        // equal.
        if (o == null || getClass() != o.getClass())
            return false;
        BinaryBooleanSourceExpression that = (BinaryBooleanSourceExpression) o;
        // Operands compare in position: and(a, b) does not equal and(b, a), even though the logic
        // is symmetric.
        return leftExpression.equals(that.leftExpression) && rightExpression.equals(that.rightExpression);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), leftExpression, rightExpression);
    }

    @Override
    public String toString() {
        // Example: and over conditions x and y prints as and(x, y), with each operand's own
        // toString inside.
        return functionName() + "(" + leftExpression + ", " + rightExpression + ")";
    }

    /**
     * @return function name
     */
    protected abstract String functionName();
}
