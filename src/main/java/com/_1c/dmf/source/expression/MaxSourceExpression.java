/*
 * Larger-of-two node: both operands go to the BinarySourceExpression constructor, and the only
 * behaviour added is the function name "max".
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * The greater of two values.
 */
public final class MaxSourceExpression extends BinarySourceExpression {

    MaxSourceExpression(SourceExpression leftExpression, SourceExpression rightExpression) {
        super(leftExpression, rightExpression);
    }

    @Override
    protected String functionName() {
        return "max";
    }
}
