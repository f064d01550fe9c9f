/*
 * Equality node: both operands go to the CompareSourceExpression constructor, and the only
 * behaviour added is the function name "eq".
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Equality.
 */
public final class EqSourceExpression extends CompareSourceExpression {

    EqSourceExpression(SourceExpression leftExpression, SourceExpression rightExpression) {
        super(leftExpression, rightExpression);
    }

    @Override
    protected String functionName() {
        return "eq";
    }
}
