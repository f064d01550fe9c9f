/*
 * Smaller-of-two node: both operands go to the BinarySourceExpression constructor, and the only
 * behaviour added is the function name "min".
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * The lesser of two values.
 */
public final class MinSourceExpression extends BinarySourceExpression {

    MinSourceExpression(SourceExpression leftExpression, SourceExpression rightExpression) {
        super(leftExpression, rightExpression);
    }

    @Override
    protected String functionName() {
        return "min";
    }
}
