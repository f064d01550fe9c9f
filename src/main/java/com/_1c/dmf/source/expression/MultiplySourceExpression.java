/*
 * Multiplication node: both operands go to the BinarySourceExpression constructor, and the only
 * behaviour added is the function name "multiply".
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Multiplication.
 */
public final class MultiplySourceExpression extends BinarySourceExpression {

    MultiplySourceExpression(SourceExpression leftExpression, SourceExpression rightExpression) {
        super(leftExpression, rightExpression);
    }

    @Override
    protected String functionName() {
        return "multiply";
    }
}
