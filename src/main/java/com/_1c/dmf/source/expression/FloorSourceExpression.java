package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;

import java.util.Objects;

/** Source expression that implements FLOOR function. */
public final class FloorSourceExpression extends SourceExpression {

    /**
     * The wrapped expression. The constructor rejects null, so equals, hashCode and toString use
     * it without null checks.
     */
    private final SourceExpression operand;

    /**
     * Constructs instance from operand expression.
     *
     * @param operand operand expression
     */
    FloorSourceExpression(SourceExpression operand) {
        Preconditions.checkNotNull(operand, "operand must not be null");
        this.operand =  operand;
    }

    /**
     * Returns operand expression.
     *
     * @return operand expression
     */
    public SourceExpression getOperand() {
        return this.operand;
    }

    /** @see Object#equals(Object) */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // Uses getClass rather than instanceof, so only another FloorSourceExpression can be
        // equal.
        if (o == null || getClass() != o.getClass())
            return false;

        FloorSourceExpression that = (FloorSourceExpression) o;

        return this.operand.equals(that.operand);
    }

    /** @see Object#hashCode() */
    @Override
    public int hashCode() {
        return Objects.hash(this.operand);
    }

    /** @see Object#toString() */
    @Override
    public String toString() {
        // Renders as floor(<operand>), for example floor(x).
        return "floor(" + this.operand + ")";
    }
}
