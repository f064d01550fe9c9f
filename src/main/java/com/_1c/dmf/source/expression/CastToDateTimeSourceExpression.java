/*
 * Unary node converting its operand to a date and time; it only supplies the name castToDateTime
 * to UnarySourceExpression.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Value converted to a date and time.
 */
public final class CastToDateTimeSourceExpression extends UnarySourceExpression {

    CastToDateTimeSourceExpression(SourceExpression operand) {
        super(operand);
    }

    @Override
    protected String functionName() {
        return "castToDateTime";
    }
}
