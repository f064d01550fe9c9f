/*
 * Lower-case node: its single operand goes to the UnarySourceExpression constructor, and it adds
 * only the function name "toLower".
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * String in lower case.
 */
public final class ToLowerSourceExpression extends UnarySourceExpression {

    ToLowerSourceExpression(SourceExpression operand) {
        super(operand);
    }

    @Override
    protected String functionName() {
        return "toLower";
    }
}
