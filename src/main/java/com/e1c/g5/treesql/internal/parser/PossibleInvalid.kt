/*
 * Pairs a value with a flag telling whether it is a real result or a placeholder substituted after
 * a syntax error.
 */
package com.e1c.g5.treesql.internal.parser

sealed class PossibleInvalid<T : Any> {

    abstract val value: T

    abstract val isInvalid: Boolean

    class Valid<T : Any>(override val value: T) : PossibleInvalid<T>() {

        override val isInvalid: Boolean
            get() = false

    }

    class Invalid<T : Any>(override val value: T) : PossibleInvalid<T>() {

        override val isInvalid: Boolean
            get() = true

    }

}
