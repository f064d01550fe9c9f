/*
 * Renders a list of LIKE pattern fragments as one pattern string in the generic syntax, with
 * backslash as the escape. Wildcard fragments are copied as their data. Literals are escaped
 * character by character with the outside-bracket rules. Enumerations become bracket sets, where
 * each character's escaping rule depends on its position and on the character before it.
 */
package com.e1c.g5.treesql.lang.transformation

import com.e1c.g5.treesql.SingleValueTransformer
import com.e1c.g5.treesql.ast.expressions.check.LikePatternFragment

object GenericLikePatternGenerator : SingleValueTransformer() {
    override fun transform(value: Any?): String {
        require(value is List<*>)
        // This empty check must come before value[0] is read.
        if (value.isEmpty()) {
            return ""
        }
        // Only the first element's type is checked before the unchecked cast.
        require(value[0] is LikePatternFragment)
        @Suppress("UNCHECKED_CAST")
        val list = value as List<LikePatternFragment>
        val patternBuilder = StringBuilder()
        for (fragment in list) {
            when {
                fragment == LikePatternFragment.OneChar || fragment == LikePatternFragment.AnyChars ->
                    patternBuilder.append(fragment.data)

                fragment is LikePatternFragment.Literal ->
                    appendLikePatternLiteral(patternBuilder, fragment.data)

                fragment is LikePatternFragment.Enumeration ->
                    appendEnumeration(patternBuilder, fragment)
            }
        }
        return patternBuilder.toString()
    }

    private fun appendLikePatternLiteral(sb: StringBuilder, literal: String) {
        for (char in literal) {
            appendEscapedChar(sb, char, LikePatternEscapingPredicates.OUTSIDE_BRACKETS)
        }
    }

    private fun appendEscapedChar(sb: StringBuilder, charString: String, charPredicate: (Char) -> Boolean) {
        val charOrNull = charString.singleOrNull()
        if (charOrNull == null) {
            sb.append(charString)
        } else {
            appendEscapedChar(sb, charOrNull, charPredicate)
        }
    }

    private fun appendEscapedChar(sb: StringBuilder, char: Char, charPredicate: (Char) -> Boolean) {
        // A backslash is always escaped because it is the escape character itself, whatever the
        // predicate says. For example, the literal a%b becomes a\%b.
        if (char == '\\' || charPredicate(char)) {
            sb.append('\\')
        }
        sb.append(char)
    }

    /**
     * Example: a non-excluding set ^a- renders as [\^a\-]. The ^ is escaped as the first
     * character, a is left as is, and the hyphen is escaped because it follows a character.
     */
    private fun appendEnumeration(sb: StringBuilder, fragment: LikePatternFragment.Enumeration) {
        sb.append('[')
        if (fragment.excluding) {
            sb.append('^')
        }
        val enumeration = fragment.chars
        var wasChar = false
        for (i in enumeration.indices) {
            val charPredicate = when {
                // In an excluding set, index 0 comes after the written ^, so here only ] needs
                // escaping.
                !fragment.excluding && i == 0 ->
                    LikePatternEscapingPredicates.INSIDE_BRACKETS_FIRST
                wasChar ->
                    LikePatternEscapingPredicates.INSIDE_BRACKETS_AFTER_CHAR
                else ->
                    LikePatternEscapingPredicates.INSIDE_BRACKETS_NOT_FIRST
            }
            val char = enumeration[i]
            appendEscapedChar(sb, char, charPredicate)
            // A hyphen resets this flag, so a character straight after a hyphen uses the NOT_FIRST
            // rule.
            wasChar = char != '-'
        }
        sb.append(']')
    }

    /**
     * Equality is by identity, which matches the single instance of this object.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        return System.identityHashCode(this)
    }
}
