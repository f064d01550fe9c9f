/*
 * Unary expression that converts its operand to a byte array; the UnarySourceExpression base holds
 * that operand.
 */
package com._1c.dmf.source.expression;

import com._1c.dmf.source.SourceExpression;

/**
 * casts expression to array of bytes.
 */
public final class CastToBytesSourceExpression extends UnarySourceExpression {

    CastToBytesSourceExpression(SourceExpression operand) {
        super(operand);
    }

    @Override
    protected String functionName() {
        return "toBytes";
    }
}
