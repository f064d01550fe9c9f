/*
 * Unary expression for the cosine of one operand; the UnarySourceExpression base holds that
 * operand.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * function that calculates cosine of operand.
 */
public final class CosSourceExpression extends UnarySourceExpression {

    CosSourceExpression(SourceExpression operand) {
        super(operand);
    }

    @Override
    protected String functionName() {
        return "cos";
    }
}
