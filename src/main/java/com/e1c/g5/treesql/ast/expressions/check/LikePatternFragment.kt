/*
 * Rebuilds LIKE pattern syntax from parsed pieces through data: an underscore matches one
 * character, a percent sign matches any run, literals pass through as given, and an enumeration
 * becomes a bracketed character set.
 */
package com.e1c.g5.treesql.ast.expressions.check

/**
 * Фрагмент разобранного паттерна оператора LIKE.
 */
sealed class LikePatternFragment {
    abstract val data: String

    protected fun getExcludingSuffix(excluding: Boolean) = if (excluding) "^" else ""

    object OneChar : LikePatternFragment() {
        override val data: String
            get() = "_"
    }

    object AnyChars : LikePatternFragment() {
        override val data: String
            get() = "%"
    }

    class Literal(override val data: String) : LikePatternFragment()

    class Enumeration(
        val chars: String,
        val excluding: Boolean,
    ) : LikePatternFragment() {
        /**
         * For chars "abc", excluding true gives "[^abc]" and false gives "[abc]".
         */
        override val data: String
            get() = "[${getExcludingSuffix(excluding)}$chars]"
    }
}
