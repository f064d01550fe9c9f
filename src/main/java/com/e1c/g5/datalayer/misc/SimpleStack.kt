/*
 * Holds a stack of values whose bottom entry is set at construction and is never removed, so the
 * top is always readable.
 */
package com.e1c.g5.datalayer.misc

/**
 * A stack that always holds its bottom value, so current never fails.
 */
class SimpleStack<T>(value: T) {
    val items = ArrayList<T>().apply { add(value) }

    val current: T
        get() = items[items.lastIndex]

    /**
     * 0 at the bottom value, one more for each entered value.
     */
    val currentLevel: Int
        get() = items.lastIndex

    fun enter(value: T) {
        items.add(value)
    }

    fun leave() {
        // For example, after enter(a) and enter(b) currentLevel is 2; two leave calls bring it
        // back to 0, and a third throws IllegalStateException.
        check(items.size > 1) { "Attempt to leave the bottom of the stack" }
        items.removeAt(items.lastIndex)
    }
}
