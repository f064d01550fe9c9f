/*
 * Trailing-space trim node: its single operand goes to the UnarySourceExpression constructor, and
 * it adds only the function name "rightTrim".
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * String without trailing spaces.
 */
public final class RightTrimSourceExpression extends UnarySourceExpression {

    RightTrimSourceExpression(SourceExpression operand) {
        super(operand);
    }

    @Override
    protected String functionName() {
        return "rightTrim";
    }
}
