/*
 * Operand kinds that ToStringSqlExpression records for the value it converts.
 */
package com._1c.dmf.sql.expressions;

public enum ToStringSqlOperandKind {
    DECIMAL,
    DURATION,
    LOCAL_DATE,
    LOCAL_TIME,
    LOCAL_DATE_TIME,
    BINARY,
    UUID
}
