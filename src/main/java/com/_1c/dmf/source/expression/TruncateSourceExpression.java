/*
 * Truncates an operand to a length, where the length is itself an expression rather than a fixed
 * int. Both parts are required at construction. equals, hashCode and the truncate(operand, length)
 * text all use exactly those two fields.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Truncate function expression
 */
public final class TruncateSourceExpression extends SourceExpression {

    private final SourceExpression operand;
    private final SourceExpression length;

    /**
     * Should be constructed via {@link SourceExpressions#truncate(SourceExpression, SourceExpression)}.
     *
     * @param operand expression to truncate
     * @param length  length for truncation
     */
    TruncateSourceExpression(SourceExpression operand, SourceExpression length) {
        // Null is rejected with NullPointerException, so equals can call operand.equals and
        // length.equals without guards.
        Preconditions.checkNotNull(operand, "operand must not be null");
        Preconditions.checkNotNull(length, "length must not be null");
        this.operand = operand;
        this.length = length;
    }

    public SourceExpression getOperand() {
        return operand;
    }

    public SourceExpression getLength() {
        return length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        TruncateSourceExpression that = (TruncateSourceExpression) o;
        // Each field is compared only with its counterpart, so truncate(a, b) and truncate(b, a)
        // are different nodes.
        return operand.equals(that.operand) &&
                length.equals(that.length);
    }

    @Override
    public int hashCode() {
        return Objects.hash(operand, length);
    }

    @Override
    public String toString() {
        // Prints the operand and then the length, in the constructor's argument order.
        return "truncate(" + operand + ", " + length + ")";
    }
}
