/*
 * Unary node taking the date part of its operand; it only supplies the name date to
 * UnarySourceExpression.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Date part of a date and time.
 */
public final class DateSourceExpression extends UnarySourceExpression {

    DateSourceExpression(SourceExpression operand) {
        super(operand);
    }

    @Override
    protected String functionName() {
        return "date";
    }
}
