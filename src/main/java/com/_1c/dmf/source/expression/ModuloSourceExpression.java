/*
 * Remainder node: both operands go to the BinarySourceExpression constructor, and the only
 * behaviour added is the function name "modulo".
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * Remainder of division.
 */
public final class ModuloSourceExpression extends BinarySourceExpression {

    ModuloSourceExpression(SourceExpression leftExpression, SourceExpression rightExpression) {
        super(leftExpression, rightExpression);
    }

    @Override
    protected String functionName() {
        return "modulo";
    }
}
