package com.e1c.g5.datalayer.misc.nanooptimizations

import com.google.common.collect.ImmutableList
import java.util.Collections

/**
 * Returns a compact immutable copy: the shared empty list, a singleton list, or a Guava
 * ImmutableList for two or more elements.
 */
fun <T : Any> List<T>.optimizeSmallList(): List<T> {
    return when {
        isEmpty() -> Collections.emptyList()
        size == 1 -> Collections.singletonList(single())
        else -> ImmutableList.copyOf(this)
    }
}

/**
 * Plain-call form of [List.optimizeSmallList], as most callers use it.
 */
@JvmName("optimizeSmallListOf")
fun <T : Any> optimizeSmallList(list: List<T>): List<T> = list.optimizeSmallList()
