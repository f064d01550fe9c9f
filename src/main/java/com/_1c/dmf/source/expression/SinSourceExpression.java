package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/** Source expression that implements sin() function. */
public final class SinSourceExpression extends UnarySourceExpression {

    /**
     * Constructs instance from operand expression.
     *
     * @param operand operand expression
     */
    SinSourceExpression(SourceExpression operand) {
        super(operand);
    }

    /**
     * Name reported to UnarySourceExpression for this function.
     */
    @Override
    protected String functionName() {
        return "sin";
    }
}
