/*
 * Division node: the constructor hands both operand expressions to BinarySourceExpression, and the
 * only behaviour added is the function name "divide".
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Division.
 */
public final class DivideSourceExpression extends BinarySourceExpression {

    DivideSourceExpression(SourceExpression leftExpression, SourceExpression rightExpression) {
        super(leftExpression, rightExpression);
    }

    @Override
    protected String functionName() {
        return "divide";
    }
}
