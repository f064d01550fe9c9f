/*
 * Unary minus node: its single operand goes to the UnarySourceExpression constructor, and it adds
 * only the function name "negative".
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Unary minus.
 */
public final class UnaryNegativeSourceExpression extends UnarySourceExpression {

    UnaryNegativeSourceExpression(SourceExpression operand) {
        super(operand);
    }

    @Override
    protected String functionName() {
        return "negative";
    }
}
