/*
 * Gives the characters that need a backslash in a LIKE pattern, by position: outside brackets,
 * first in a set, later, or after a non-hyphen.
 */
package com.e1c.g5.treesql.lang.transformation

object LikePatternEscapingPredicates {
    val OUTSIDE_BRACKETS: (Char) -> Boolean = { it == '_' || it == '%' || it == '[' }
    val INSIDE_BRACKETS_FIRST: (Char) -> Boolean = { it == '^' || it == ']' }
    val INSIDE_BRACKETS_NOT_FIRST: (Char) -> Boolean = { it == ']' }
    val INSIDE_BRACKETS_AFTER_CHAR: (Char) -> Boolean = { it == '-' || it == ']' }
}
