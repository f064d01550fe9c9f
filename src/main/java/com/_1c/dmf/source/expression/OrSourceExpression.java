/*
 * Logical OR node over two boolean operands, which go to the BinaryBooleanSourceExpression
 * constructor; it adds only the function name "or".
 */
package com._1c.dmf.source.expression;


/**
 * Logical OR.
 */
public final class OrSourceExpression extends BinaryBooleanSourceExpression {

    OrSourceExpression(BooleanSourceExpression leftExpression, BooleanSourceExpression rightExpression) {
        super(leftExpression, rightExpression);
    }

    @Override
    protected String functionName() {
        return "or";
    }
}
