/*
 * Models a field default as unknown, a lazily computed value, or non-blank expression text.
 */
package com.e1c.g5.datalayer.views

sealed class DefaultFieldValue {
    object Unknown : DefaultFieldValue()

    class Value(private val computer: () -> Any) : DefaultFieldValue() {
        fun compute(): Any = computer()

        /**
         * Equality and hash run both computers on every call, so they compare the values produced,
         * not the lambdas.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            return computer() == (other as Value).computer()
        }

        override fun hashCode(): Int = computer().hashCode()
    }

    data class Expression(val text: String) : DefaultFieldValue() {
        init {
            require(text.isNotBlank())
        }
    }
}
