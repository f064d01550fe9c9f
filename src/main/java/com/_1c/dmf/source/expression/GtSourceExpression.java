/*
 * Greater-than node: both operands go to the CompareSourceExpression constructor, and the only
 * behaviour added is the function name "gt".
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Greater than.
 */
public final class GtSourceExpression extends CompareSourceExpression {

    GtSourceExpression(SourceExpression leftExpression, SourceExpression rightExpression) {
        super(leftExpression, rightExpression);
    }

    @Override
    protected String functionName() {
        return "gt";
    }
}
