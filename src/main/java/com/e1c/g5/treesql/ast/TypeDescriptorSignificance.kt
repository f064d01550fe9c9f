/*
 * Set per operand property in ValuePropertyMetadata, as UnarySignExpression does.
 */
package com.e1c.g5.treesql.ast

/**
 * Whether the type descriptor (length, precision) of an operand matters for the result.
 */
enum class TypeDescriptorSignificance {
    SIGNIFICANT,
    INSIGNIFICANT,
    NEUTRAL,
}
