package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

public final class TanSourceExpression extends UnarySourceExpression {

    TanSourceExpression(SourceExpression operand) {
        super(operand);
    }

    @Override
    protected String functionName() {
        // Used by UnarySourceExpression.toString, which renders this node as tan(x).
        return "tan";
    }
}
