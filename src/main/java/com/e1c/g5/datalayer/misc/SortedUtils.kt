/*
 * Checks that elements strictly increase under a caller-given less-than, so adjacent duplicates
 * fail too. The Iterable and Iterator forms walk neighbouring pairs the same way, and the
 * Comparable form supplies <. Empty input counts as sorted.
 */
package com.e1c.g5.datalayer.misc

fun <T> Iterable<T>.isSortedUnique(less: (T, T) -> Boolean): Boolean {
    val iterator = iterator()
    if (!iterator.hasNext()) {
        return true
    }
    var prev = iterator.next()
    while (iterator.hasNext()) {
        val current = iterator.next()
        if (!less(prev, current)) {
            return false
        }
        prev = current
    }
    return true
}

/**
 * Reads from the receiver itself, so elements checked here are consumed for any later use.
 */
fun <T> Iterator<T>.isSortedUnique(less: (T, T) -> Boolean): Boolean {
    if (!hasNext()) {
        return true
    }
    var prev = next()
    while (hasNext()) {
        val current = next()
        if (!less(prev, current)) {
            return false
        }
        prev = current
    }
    return true
}

fun <T : Comparable<T>> Iterable<T>.isSortedUnique(): Boolean = isSortedUnique { t1, t2 -> t1 < t2 }
