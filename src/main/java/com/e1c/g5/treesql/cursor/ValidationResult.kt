/*
 * Outcome of a validation: plain success, or an error holding the collected exceptions.
 */
package com.e1c.g5.treesql.cursor

sealed class ValidationResult {
    class Success : ValidationResult()

    class Error(@kotlin.jvm.JvmField val errors: List<RuntimeException>) : ValidationResult()
}
