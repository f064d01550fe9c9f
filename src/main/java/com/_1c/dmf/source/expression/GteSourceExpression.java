/*
 * Greater-or-equal node: both operands go to the CompareSourceExpression constructor, and the only
 * behaviour added is the function name "gte".
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Greater than or equal.
 */
public final class GteSourceExpression extends CompareSourceExpression {

    GteSourceExpression(SourceExpression leftExpression, SourceExpression rightExpression) {
        super(leftExpression, rightExpression);
    }

    @Override
    protected String functionName() {
        return "gte";
    }
}
