/*
 * Shared base for one-operand nodes such as sqrt, tan and stringToBytes. It stores the required
 * operand and implements equality, hashing and printing, leaving only functionName to subclasses.
 * Printing produces functionName() + "(" + operand + ")".
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;

public abstract class UnarySourceExpression extends SourceExpression {

    private final SourceExpression operand;

    /**
     * Should be constructed via {@link SourceExpressions} helper.
     *
     * @param operand operand expression
     */
    protected UnarySourceExpression(SourceExpression operand) {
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
        // The getClass comparison keeps subclasses apart, so sqrt(x) and tan(x) are unequal even
        // with the same operand.
        if (o == null || getClass() != o.getClass())
            return false;
        UnarySourceExpression that = (UnarySourceExpression) o;
        return operand.equals(that.operand);
    }

    @Override
    public int hashCode() {
        // Only the operand is hashed, so sqrt(x) and tan(x) share a hash code while remaining
        // unequal.
        return operand.hashCode();
    }

    @Override
    public String toString() {
        return functionName() + "(" + operand + ")";
    }

    /**
     * @return function name
     */
    protected abstract String functionName();
}
