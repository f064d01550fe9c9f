/*
 * Stores each value at its int key as an array index; a null slot means absent, so size counts the
 * non-null entries. The put method grows the array to fit, and iteration yields only present keys,
 * in ascending order.
 */
package com.e1c.g5.datalayer.misc

import java.util.AbstractMap.SimpleImmutableEntry

/**
 * A map from small non-negative ints to values, kept in an array indexed by the key.
 */
class IntMap<T>(initialValues: Array<Any?>) : Iterable<Map.Entry<Int, T>> {
    /**
     * The caller's array is copied, not shared, so SHARED_EMPTY_ARRAY can be passed safely as a
     * start.
     */
    private var values: Array<Any?> = initialValues.copyOf()

    var size: Int = values.count { it != null }
        private set

    /**
     * A negative or too-large key gives null instead of throwing.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun get(key: Int): T? = if (key in values.indices) values[key] as T? else null

    fun put(key: Int, value: T) {
        require(key >= 0)
        if (key >= values.size) {
            // For example, with 4 slots put(10) grows to max(11, 8) = 11, while put(5) grows to
            // max(6, 8) = 8.
            values = values.copyOf(maxOf(key + 1, values.size * 2))
        }
        if (values[key] == null) {
            size++
        }
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Map.Entry<Int, T>> =
        values.indices.asSequence()
            .filter { values[it] != null }
            .map { SimpleImmutableEntry(it, values[it] as T) }
            .iterator()

    companion object {
        @JvmField
        val SHARED_EMPTY_ARRAY: Array<Any?> = emptyArray()
    }
}
