/*
 * Two restriction modes, with ALLOWED exposed to Java as the static default.
 */
package com.e1c.g5.treesql.ast.statements

enum class RestrictionMode {
    ALLOWED,
    COMPLETE;

    companion object {
        @JvmStatic
        val default : RestrictionMode = ALLOWED
    }
}
