package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/** Source expression that implements log10() function. */
public final class Log10SourceExpression extends UnarySourceExpression {

    /**
     * Constructs instance from operand expression.
     *
     * @param operand operand expression
     */
    Log10SourceExpression(SourceExpression operand) {
        super(operand);
    }

    /**
     * Must stay distinct from LogSourceExpression's "log", so the two functions remain
     * distinguishable by name.
     */
    @Override
    protected String functionName() {
        return "log10";
    }
}
