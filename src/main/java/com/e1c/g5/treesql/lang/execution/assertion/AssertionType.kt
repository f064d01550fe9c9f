/*
 * Tells which kind of check an assertion failure comes from.
 */
package com.e1c.g5.treesql.lang.execution.assertion

enum class AssertionType {
    DATA, ACCESS;
}
