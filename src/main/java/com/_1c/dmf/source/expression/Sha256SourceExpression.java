package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/** Source expression that implements SHA256 function. */
public final class Sha256SourceExpression extends UnarySourceExpression {
    /**
     * Constructs instance from operand expression.
     *
     * @param operand operand expression
     */
    Sha256SourceExpression(SourceExpression operand) {
        super(operand);
    }

    /**
     * Name reported to UnarySourceExpression for this unary function.
     */
    @Override
    protected String functionName() {
        return "sha256";
    }
}
