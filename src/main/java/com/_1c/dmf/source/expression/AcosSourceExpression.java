/*
 * Unary expression for the arc-cosine of one operand; the UnarySourceExpression base holds that
 * operand.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * function that calculates arc-cosine of operand.
 */
public final class AcosSourceExpression extends UnarySourceExpression {

    AcosSourceExpression(SourceExpression operand) {
        super(operand);
    }

    @Override
    protected String functionName() {
        return "acos";
    }
}
