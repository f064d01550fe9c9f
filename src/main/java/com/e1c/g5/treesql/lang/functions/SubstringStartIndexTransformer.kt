package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.treesql.SingleValueTransformer
import java.math.BigDecimal

/** Конвертор аргумента функции substring: в ней мы ищем с единицы,
 *  а при считывании аргумента мы считываем его "со нуля"*/
internal object SubstringStartIndexTransformer : SingleValueTransformer() {
    /**
     * Shifts a zero-based start to one-based, so 0 becomes 1. A value that is not a BigDecimal
     * throws IllegalArgumentException.
     */
    override fun transform(value: Any?): Any? {
        require(value is BigDecimal)
        return value + BigDecimal.ONE
    }

    /**
     * A single instance exists, so identity is equality.
     */
    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = System.identityHashCode(this)
}
