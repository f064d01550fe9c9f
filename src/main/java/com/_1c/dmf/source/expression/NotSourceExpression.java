/*
 * Logical negation node whose operand must itself be a boolean expression; the required operand
 * alone drives equality, hashing and the printed form.
 */
package com._1c.dmf.source.expression;

import com.google.common.base.Preconditions;

/**
 * Logical NOT.
 */
public final class NotSourceExpression extends BooleanSourceExpression {

    private final BooleanSourceExpression operand;

    NotSourceExpression(BooleanSourceExpression operand) {
        Preconditions.checkNotNull(operand, "operand must not be null");
        this.operand = operand;
    }

    public BooleanSourceExpression getOperand() {
        return operand;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        return operand.equals(((NotSourceExpression) o).operand);
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the class hash plus the operand hash, which stays consistent with
        // equals because equals compares only the operand once the classes match.
        return 31 * getClass().hashCode() + operand.hashCode();
    }

    @Override
    public String toString() {
        return "not(" + operand + ")";
    }
}
