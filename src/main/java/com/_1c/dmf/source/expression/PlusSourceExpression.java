/*
 * Addition node: both operands go to the BinarySourceExpression constructor, and the only
 * behaviour added is the function name "plus".
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Addition.
 */
public final class PlusSourceExpression extends BinarySourceExpression {

    PlusSourceExpression(SourceExpression leftExpression, SourceExpression rightExpression) {
        super(leftExpression, rightExpression);
    }

    @Override
    protected String functionName() {
        return "plus";
    }
}
