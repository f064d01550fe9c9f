/*
 * Exactly two values, so any direction flag is one or the other, with no neutral state.
 */
package com.e1c.g5.treesql.cursor

/**
 * Which way a cursor reads: in the query's order, or against it.
 */
enum class CursorDirection {
    Forward,
    Backward,
}
