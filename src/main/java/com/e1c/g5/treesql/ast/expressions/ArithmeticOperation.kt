package com.e1c.g5.treesql.ast.expressions

/**
 * Операции для [ArithmeticExpression].
 */
enum class ArithmeticOperation {
    /**
     * Сложение.
     */
    ADDITION,
    /**
     * Умножение.
     */
    MULTIPLICATION,
    /**
     * Вычитание.
     */
    SUBTRACTION,
    /**
     * Остаток от деления.
     */
    MODULO,
    /**
     * Деление.
     */
    DIVISION,
    /**
     * Возведение в степень.
     */
    POWER,
}
