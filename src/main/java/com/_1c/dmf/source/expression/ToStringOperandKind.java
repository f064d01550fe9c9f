package com._1c.dmf.source.expression;

/**
 * Operand kind for "To string" function
 */
public enum ToStringOperandKind {
    /**
     * ToStringSourceExpression.equals compares these with ==, which enum constants allow.
     */
    DECIMAL,
    DURATION,
    LOCAL_DATE,
    LOCAL_TIME,
    LOCAL_DATE_TIME,
    BINARY,
    UUID
}
