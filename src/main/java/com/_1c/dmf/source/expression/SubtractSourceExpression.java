/*
 * Subtraction node: both operands go to the BinarySourceExpression constructor, and the only
 * behaviour added is the function name "subtract".
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Subtraction.
 */
public final class SubtractSourceExpression extends BinarySourceExpression {

    SubtractSourceExpression(SourceExpression leftExpression, SourceExpression rightExpression) {
        super(leftExpression, rightExpression);
    }

    @Override
    protected String functionName() {
        return "subtract";
    }
}
