/*
 * Holds two values made once, by calling the factory with false and then with true, and returns
 * one by key without calling the factory again.
 */
package com.e1c.g5.datalayer.misc

/**
 * Two values chosen by a boolean, both built up front.
 */
class ByBoolean<T> private constructor(private val ifFalse: T, private val ifTrue: T) {

    operator fun get(key: Boolean): T = if (key) ifTrue else ifFalse

    companion object {
        @JvmStatic
        fun <T> create(factory: (Boolean) -> T): ByBoolean<T> = ByBoolean(factory(false), factory(true))
    }
}
