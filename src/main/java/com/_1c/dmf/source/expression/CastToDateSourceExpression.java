/*
 * Unary node converting its operand to a date; it only supplies the name castToDate to
 * UnarySourceExpression.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Value converted to a date.
 */
public final class CastToDateSourceExpression extends UnarySourceExpression {

    CastToDateSourceExpression(SourceExpression operand) {
        super(operand);
    }

    @Override
    protected String functionName() {
        return "castToDate";
    }
}
