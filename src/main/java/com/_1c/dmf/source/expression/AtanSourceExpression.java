/*
 * Unary expression for the arc-tangent of one operand; the UnarySourceExpression base holds that
 * operand.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * function that calculates arc-tangent of operand.
 */
public final class AtanSourceExpression extends UnarySourceExpression {

    AtanSourceExpression(SourceExpression operand) {
        super(operand);
    }

    @Override
    protected String functionName() {
        return "atan";
    }
}
