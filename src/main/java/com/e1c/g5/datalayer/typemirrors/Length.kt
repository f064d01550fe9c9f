/*
 * Models the length of a string or binary value as either Unlimited or a Limited count with a
 * fixed flag. includes and simpleMerge settle any Unlimited side first, then compare Limited
 * values; Limited instances come only from create.
 */
package com.e1c.g5.datalayer.typemirrors

import java.io.Serializable

/**
 * Длина строки или двоичных данных
 */
sealed class Length: Serializable {
    abstract fun toShortDebugString(): String

    /**
     * Unlimited includes everything and is included only by itself; between Limited values only
     * the number counts, so fixed 100 includes variable 100 and the reverse.
     */
    fun includes(other: Length): Boolean {
        if (this is Unlimited) {
            return true
        }
        if (other is Unlimited) {
            return false
        }
        return (this as Limited).value >= (other as Limited).value
    }

    /**
     * Простое поведение объединения двух значений
     * в большинстве случаев это любое значение, которое "включает" (includes(..)) исходное
     * но есть краевой случай - не фиксированная длина и 100 и фиксированная длина и 150
     * мы их объединяем в базу-данных используя общую длину - 150
     */
    fun simpleMerge(other: Length): Length{
        if (this is Unlimited) {
            return this
        }
        if (other is Unlimited) {
            return other
        }

        if ((this as Limited).fixed == (other as Limited).fixed) {
            return if (this.value >= other.value) this else other
        }

        val resultValue = Math.max(this.value, other.value)
        // Reached only when the flags differ, so this is always false: fixed 150 merged with
        // variable 100 gives variable 150.
        val resultFixed = this.fixed && other.fixed
        return Limited.create(resultValue, resultFixed)
    }

    data class Limited private constructor(
        val value: Int,
        val fixed: Boolean
    ) : Length() {
        init {
            require(value >= 0)
        }

        override fun toShortDebugString(): String =
            if (fixed)
                "$value fixed"
            else
                value.toString()

        companion object {
            const val MAX_CACHED_LENGTH = 150

            private val CACHED_VALUES_VARIABLE = (0..MAX_CACHED_LENGTH).map { Limited(it, false) }
            private val CACHED_VALUES_FIXED = (0..MAX_CACHED_LENGTH).map { Limited(it, true) }

            @JvmStatic
            fun create(value: Int, fixed: Boolean = false): Limited =
                if (value <= MAX_CACHED_LENGTH)
                    if (fixed) CACHED_VALUES_FIXED[value] else CACHED_VALUES_VARIABLE[value]
                else
                    Limited(value, fixed)
        }
    }

    object Unlimited : Length() {
        override fun toShortDebugString(): String = "Unlimited"
    }
}
