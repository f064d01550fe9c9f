/*
 * String concatenation of two operands; order matters for equality, and it prints as concat(left,
 * right).
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * String concatenation.
 */
public final class ConcatSourceExpression extends BinarySourceExpression {

    ConcatSourceExpression(SourceExpression leftExpression, SourceExpression rightExpression) {
        super(leftExpression, rightExpression);
    }

    @Override
    protected String functionName() {
        return "concat";
    }
}
