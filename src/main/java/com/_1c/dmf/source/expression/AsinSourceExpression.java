/*
 * Unary expression for the arc-sine of one operand; the UnarySourceExpression base holds that
 * operand.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * function that calculates arc-sine of operand.
 */
public final class AsinSourceExpression extends UnarySourceExpression {

    AsinSourceExpression(SourceExpression operand) {
        super(operand);
    }

    @Override
    protected String functionName() {
        return "asin";
    }
}
