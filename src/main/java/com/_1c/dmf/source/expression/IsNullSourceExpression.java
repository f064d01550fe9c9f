/*
 * Boolean node testing one operand expression for NULL; it stores the required operand and
 * compares, hashes and prints by that operand alone.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;

/**
 * Check that a value is NULL.
 */
public final class IsNullSourceExpression extends BooleanSourceExpression {

    private final SourceExpression operand;

    IsNullSourceExpression(SourceExpression operand) {
        Preconditions.checkNotNull(operand, "operand must not be null");
        this.operand = operand;
    }

    public SourceExpression getOperand() {
        return operand;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        // The constructor guarantees a non-null operand, so it is dereferenced directly; the
        // classes already match, so the cast cannot fail.
        return operand.equals(((IsNullSourceExpression) o).operand);
    }

    @Override
    public int hashCode() {
        return 31 * getClass().hashCode() + operand.hashCode();
    }

    @Override
    public String toString() {
        return "isNull(" + operand + ")";
    }
}
