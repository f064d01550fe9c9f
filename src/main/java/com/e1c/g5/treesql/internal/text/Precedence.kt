package com.e1c.g5.treesql.internal.text

enum class Precedence {
    ATOM,
    ATTRIBUTE,
    EXTENSION_CALL,
    UNARY_SIGN,
    POWER,
    MULTIPLY,
    ADD,
    CONCAT,
    REFS,
    IN,
    LIKE,
    COMPARE,
    ISDISCTINCTFROM,
    ISNULL,
    NOT,
    BETWEEN,
    AND,
    OR,
    ;

    /**
     * Declaration order sets binding strength: ATOM gets 100 and OR gets 83, so reordering entries
     * changes precedence.
     */
    val value = 100 - ordinal
}
