/*
 * Unary expression for the exponent of one operand; the UnarySourceExpression base holds that
 * operand.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * function that calculates exponent of operand.
 */
public final class ExpSourceExpression extends UnarySourceExpression {

    ExpSourceExpression(SourceExpression operand) {
        super(operand);
    }

    @Override
    protected String functionName() {
        return "exp";
    }
}
