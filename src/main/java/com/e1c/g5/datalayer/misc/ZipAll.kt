/*
 * Pairs two sequences or iterables element by element. The iterable form throws
 * IllegalArgumentException on unequal lengths instead of truncating. The sequence forms hand both
 * inputs to MergingAllSequence, and the zipAllOf functions give Java callers a static name.
 */
package com.e1c.g5.datalayer.misc

import kotlin.sequences.Sequence

infix fun <T, R> Sequence<T>.zipAll(other: Sequence<R>): Sequence<Pair<T, R>> = MergingAllSequence(this, other, ::Pair)

fun <T, R, V> Sequence<T>.zipAll(other: Sequence<R>, transform: (a: T, b: R) -> V): Sequence<V> =
    MergingAllSequence(this, other, transform)

infix fun <T, R> Iterable<T>.zipAll(other: Iterable<R>): List<Pair<T, R>> = zipAll(other, ::Pair)
fun <T, R, V> Iterable<T>.zipAll(other: Iterable<R>, transform: (a: T, b: R) -> V): List<V> {
    val first = this
    val second = other
    // Presizes the list only when the first side's size is known.
    val list = if (first is Collection<*>) ArrayList<V>(first.size) else ArrayList()
    val firstIterator = first.iterator()
    val secondIterator = second.iterator()
    // The check runs before each pair, so a mismatch throws only after the shared prefix has been
    // transformed; for example, [1, 2, 3] with [a, b] throws on the third check.
    while (bothHasNext(firstIterator, secondIterator)) {
        list.add(transform(firstIterator.next(), secondIterator.next()))
    }
    return list
}

/**
 * Returns whether both iterators have more elements; throws if only one of them does.
 */
fun <T> bothHasNext(first: Iterator<T>, second: Iterator<T>): Boolean {
    return if (first.hasNext() && second.hasNext()) {
        true
    } else if (!first.hasNext() && !second.hasNext()) {
        false
    } else {
        throw IllegalArgumentException(
            if (first.hasNext()) "[first] longer then [second]" else "[second] longer then [first]"
        )
    }
}

@JvmName("zipAllOf")
fun <T, R> zipAll(first: Iterable<T>, second: Iterable<R>): List<Pair<T, R>> = first.zipAll(second)

@JvmName("zipAllOf")
fun <T, R> zipAll(first: Sequence<T>, second: Sequence<R>): Sequence<Pair<T, R>> = first.zipAll(second)
