package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

/**
 * Source expression that checks the {@code operand} is equal to one of the given {@code expressions}.
 */
public final class InSourceExpression extends BooleanSourceExpression {
    private final SourceExpression operand;
    /**
     * The list may be empty, since only null is rejected.
     */
    private final ImmutableList<SourceExpression> expressions;

    /**
     * Constructs the expression
     *
     * @param operand the operand
     * @param expressions the expressions to compare with
     */
    InSourceExpression(SourceExpression operand, ImmutableList<SourceExpression> expressions) {
        Preconditions.checkNotNull(operand, "operand must not be null");
        Preconditions.checkNotNull(expressions, "expressions must not be null");
        this.operand = operand;
        this.expressions = expressions;
    }

    /**
     *  Returns the operand of this expression.
     *
     * @return the operand of this expression
     */
    public SourceExpression getOperand() {
        return this.operand;
    }

    /**
     * Returns the expressions to compare with.
     *
     * @return the expressions to compare with.
     */
    public ImmutableList<SourceExpression> getExpressions() {
        return this.expressions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        InSourceExpression that = (InSourceExpression) o;

        // The list comparison depends on order. in(a, [b, c]) and in(a, [c, b]) are not equal,
        // though they match the same values.
        return this.operand.equals(that.operand) && this.expressions.equals(that.expressions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.operand, this.expressions);
    }

    @Override
    public String toString() {
        // Uses the same in( prefix as InSubSourceSourceExpression. Tell the two apart by class,
        // not by text.
        return "in(" + this.operand + ", " + this.expressions + ")";
    }
}
