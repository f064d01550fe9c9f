/*
 * Holds a source position as line and character plus an index span; ordering uses only startIndex,
 * while toString shows just line and character.
 */
package com.e1c.g5.datalayer.misc

import kotlin.jvm.JvmField

data class TextPosition(
    val line: Int,
    val char: Int,
    val startIndex: Int,
    val length: Int,
) : Comparable<TextPosition> {
    override fun compareTo(other: TextPosition): Int {
        return startIndex.compareTo(other.startIndex)
    }

    override fun toString(): String {
        return "[${line}:${char}]"
    }

    companion object {
        @JvmField
        val EMPTY = TextPosition(0, 0, 0, 0)
    }
}
