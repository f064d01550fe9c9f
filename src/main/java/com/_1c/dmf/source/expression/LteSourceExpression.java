/*
 * Less-or-equal node: both operands go to the CompareSourceExpression constructor, and the only
 * behaviour added is the function name "lte".
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Less than or equal.
 */
public final class LteSourceExpression extends CompareSourceExpression {

    LteSourceExpression(SourceExpression leftExpression, SourceExpression rightExpression) {
        super(leftExpression, rightExpression);
    }

    @Override
    protected String functionName() {
        return "lte";
    }
}
