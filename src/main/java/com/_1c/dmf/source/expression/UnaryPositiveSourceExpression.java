/*
 * Unary plus node: its single operand goes to the UnarySourceExpression constructor, and it adds
 * only the function name "positive".
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Unary plus.
 */
public final class UnaryPositiveSourceExpression extends UnarySourceExpression {

    UnaryPositiveSourceExpression(SourceExpression operand) {
        super(operand);
    }

    @Override
    protected String functionName() {
        return "positive";
    }
}
