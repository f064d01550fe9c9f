/*
 * String length node: its single operand goes to the UnarySourceExpression constructor, and it
 * adds only the function name "length".
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Length of a string.
 */
public final class LengthSourceExpression extends UnarySourceExpression {

    LengthSourceExpression(SourceExpression operand) {
        super(operand);
    }

    @Override
    protected String functionName() {
        return "length";
    }
}
