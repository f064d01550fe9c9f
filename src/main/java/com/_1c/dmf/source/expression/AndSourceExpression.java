/*
 * Logical AND of two conditions; the base class prints it as and(left, right) and compares
 * operands in order.
 */
package com._1c.dmf.source.expression;


/**
 * Logical AND.
 */
public final class AndSourceExpression extends BinaryBooleanSourceExpression {

    AndSourceExpression(BooleanSourceExpression leftExpression, BooleanSourceExpression rightExpression) {
        super(leftExpression, rightExpression);
    }

    @Override
    protected String functionName() {
        return "and";
    }
}
