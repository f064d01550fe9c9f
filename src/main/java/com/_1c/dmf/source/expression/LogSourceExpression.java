package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/** Source expression that implements log() function. */
public final class LogSourceExpression extends UnarySourceExpression {

    /**
     * Constructs instance from operand expression.
     *
     * @param operand operand expression
     */
    LogSourceExpression(SourceExpression operand) {
        super(operand);
    }

    /**
     * Must stay distinct from Log10SourceExpression's "log10" name.
     */
    @Override
    protected String functionName() {
        return "log";
    }
}
