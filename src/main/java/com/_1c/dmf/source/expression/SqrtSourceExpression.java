/*
 * Unary node rendered as sqrt(operand), created through SourceExpressions.sqrt; equality and
 * hashing come from UnarySourceExpression.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

public final class SqrtSourceExpression extends UnarySourceExpression {

    SqrtSourceExpression(SourceExpression operand) {
        super(operand);
    }

    @Override
    protected String functionName() {
        return "sqrt";
    }
}
