/*
 * Base of two-operand value nodes: it holds both non-null operands and implements equality,
 * hashing and printing, leaving only functionName to subclasses.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Base class of expressions of two operands.
 */
public abstract class BinarySourceExpression extends SourceExpression {

    private final SourceExpression leftExpression;
    private final SourceExpression rightExpression;

    protected BinarySourceExpression(SourceExpression leftExpression, SourceExpression rightExpression) {
        Preconditions.checkNotNull(leftExpression, "leftExpression must not be null");
        Preconditions.checkNotNull(rightExpression, "rightExpression must not be null");
        this.leftExpression = leftExpression;
        this.rightExpression = rightExpression;
    }

    public SourceExpression getLeftExpression() {
        return leftExpression;
    }

    public SourceExpression getRightExpression() {
        return rightExpression;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Subclasses with the same operands stay unequal because the classes must match exactly.
        if (o == null || getClass() != o.getClass())
            return false;
        BinarySourceExpression that = (BinarySourceExpression) o;
        // Order matters, so concat(a, b) and concat(b, a) are different expressions.
        return leftExpression.equals(that.leftExpression) && rightExpression.equals(that.rightExpression);
    }

    @Override
    public int hashCode() {
        // Hash mixes class and both operands in order, consistent with equals.
        return Objects.hash(getClass(), leftExpression, rightExpression);
    }

    @Override
    public String toString() {
        // Printing recurses into the operands, so a nested tree prints as one nested call string.
        return functionName() + "(" + leftExpression + ", " + rightExpression + ")";
    }

    /**
     * @return function name
     */
    protected abstract String functionName();
}
