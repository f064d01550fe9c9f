/*
 * Lazily flattens a from list into its leaf items, depth-first, visiting each join's left side
 * before its right side.
 */
package com.e1c.g5.treesql.ast.statements

import kotlin.sequences.Sequence
import kotlin.sequences.SequenceScope
import kotlin.sequences.sequence

fun leafFromListSequence(fromList: List<IFromListItem>): Sequence<ILeafFromListItem> = sequence {
    for (item in fromList) {
        process(item)
    }
}

/**
 * The JVM name stops this extension from clashing with the top-level function, which has the same
 * JVM signature.
 */
@JvmName("leafFromListSequenceOf")
fun List<IFromListItem>.leafFromListSequence(): Sequence<ILeafFromListItem> = leafFromListSequence(this)

private suspend fun SequenceScope<ILeafFromListItem>.process(item: IFromListItem) {
    when (item) {
        is ILeafFromListItem -> yield(item)
        is JoinFromListItem -> {
            process(item.left)
            process(item.right)
        }
        else -> throw IllegalStateException()
    }
}
