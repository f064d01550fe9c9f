/*
 * Less-than node: both operands go to the CompareSourceExpression constructor, and the only
 * behaviour added is the function name "lt".
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Less than.
 */
public final class LtSourceExpression extends CompareSourceExpression {

    LtSourceExpression(SourceExpression leftExpression, SourceExpression rightExpression) {
        super(leftExpression, rightExpression);
    }

    @Override
    protected String functionName() {
        return "lt";
    }
}
