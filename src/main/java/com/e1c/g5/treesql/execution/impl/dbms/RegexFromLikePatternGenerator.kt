/*
 * Converts a parsed LIKE pattern, given as a list of fragments, into a regular expression anchored
 * with ^ and $ for one database type. Single-character and any-characters wildcards become '.' and
 * '.*', character sets become bracket classes, and literal text is copied with each character from
 * NEED_ESCAPE_CHARS backslash-escaped. For H2 a case-insensitivity flag prefix goes before the
 * anchor, several database types are rejected, and all others get no prefix. Equality and hashing
 * depend only on the database type.
 */
package com.e1c.g5.treesql.execution.impl.dbms

import com._1c.dmf.common.DatabaseType
import com.e1c.g5.treesql.SingleValueTransformer
import com.e1c.g5.treesql.ast.expressions.check.LikePatternFragment

class RegexFromLikePatternGenerator(private val databaseType: DatabaseType) : SingleValueTransformer() {
    override fun transform(value: Any?): String {
        // Any value that is not a list fails with IllegalStateException.
        check(value is List<*>)
        // An empty fragment list yields "^$", which matches only an empty value.
        if (value.isEmpty()) {
            return "^$"
        }

        // Only the first element's type is checked before the unchecked cast.
        check(value[0] is LikePatternFragment)
        @Suppress("UNCHECKED_CAST")
        val list = value as List<LikePatternFragment>

        val resultPattern = StringBuilder()
        when (databaseType) {
            DatabaseType.H2 -> resultPattern.append(H2_CASE_INSENSITIVITY_FLAGS)
            DatabaseType.MS_SQL_SERVER,
            DatabaseType.IBM_DB2,
            DatabaseType.ORACLE_DATABASE,
            DatabaseType.SQLITE,
            DatabaseType.DBENG8 -> throw UnsupportedOperationException("Unsupported in regex generator database $databaseType")
            else -> {}
        }

        resultPattern.append('^')

        // For example, [Literal "a.b", AnyChars] on PostgreSQL builds ^a\.b.*$.
        for (fragment in list) {
            when (fragment) {
                LikePatternFragment.OneChar -> resultPattern.append('.')
                LikePatternFragment.AnyChars -> resultPattern.append(".*")
                is LikePatternFragment.Enumeration -> appendEnumeration(resultPattern, fragment)
                is LikePatternFragment.Literal -> appendLiteral(resultPattern, fragment)
            }
        }

        resultPattern.append('$')
        return resultPattern.toString()
    }

    private fun appendEnumeration(resultPattern: StringBuilder, fragment: LikePatternFragment.Enumeration) {
        resultPattern.append('[')
        // For an excluding set, '^' goes right after '[' so the class matches any character not
        // listed.
        if (fragment.excluding) {
            resultPattern.append('^')
        }
        appendEscaped(resultPattern, fragment.chars)
        resultPattern.append(']')
    }

    private fun appendLiteral(resultPattern: StringBuilder, fragment: LikePatternFragment.Literal) {
        appendEscaped(resultPattern, fragment.data)
    }

    private fun appendEscaped(resultPattern: StringBuilder, string: String) {
        for (c in string) {
            if (c in NEED_ESCAPE_CHARS) {
                resultPattern.append('\\')
            }
            resultPattern.append(c)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RegexFromLikePatternGenerator

        if (databaseType != other.databaseType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = javaClass.hashCode()
        result = 31 * result + databaseType.hashCode()
        return result
    }
}
