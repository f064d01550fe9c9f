/*
 * Inequality node: both operands go to the CompareSourceExpression constructor, and the only
 * behaviour added is the function name "neq".
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Inequality.
 */
public final class NeqSourceExpression extends CompareSourceExpression {

    NeqSourceExpression(SourceExpression leftExpression, SourceExpression rightExpression) {
        super(leftExpression, rightExpression);
    }

    @Override
    protected String functionName() {
        return "neq";
    }
}
