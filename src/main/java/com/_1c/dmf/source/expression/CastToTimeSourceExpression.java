/*
 * Unary node converting its operand to a time; it only supplies the name castToTime to
 * UnarySourceExpression.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Value converted to a time.
 */
public final class CastToTimeSourceExpression extends UnarySourceExpression {

    CastToTimeSourceExpression(SourceExpression operand) {
        super(operand);
    }

    @Override
    protected String functionName() {
        return "castToTime";
    }
}
