package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/** Source expression that implements power() function. */
public final class PowerSourceExpression extends BinarySourceExpression {

    /**
     * Constructs instance from left and right expressions.
     *
     * @param leftExpression left expression
     * @param rightExpression right expression
     */
    PowerSourceExpression(SourceExpression leftExpression, SourceExpression rightExpression) {
        super(leftExpression, rightExpression);
    }

    /**
     * Operand order comes from BinarySourceExpression. The left expression is the base and the
     * right is the exponent.
     */
    @Override
    protected String functionName() {
        return "power";
    }
}
