/*
 * Describes a string type by maximum length and case sensitivity, with length 0 meaning no bound;
 * merging widens two qualifiers, and creation reuses cached instances for short lengths.
 */
package com.e1c.g5.datalayer.types

import com.e1c.g5.datalayer.misc.ByBoolean
import kotlin.math.max

data class StringTypeQualifier(val length: Int, val caseSensitive: Boolean) : ITypeQualifier {
    override fun simpleMerge(other: ITypeQualifier): ITypeQualifier {
        require(other is StringTypeQualifier)
        // A zero on either side wins, so merging 10 with 0 gives 0, and merging 10 with 20 gives
        // 20.
        val length = if (this.length != 0 && other.length != 0) max(this.length, other.length) else 0
        return create(length, caseSensitive || other.caseSensitive)
    }

    override fun includes(other: ITypeQualifier): Boolean {
        if (other !is StringTypeQualifier) return false

        // A bounded qualifier rejects an unbounded (0) or longer one: bound 10 accepts lengths 1
        // through 10.
        if (length != 0 && other.length !in 1..length) {
            return false
        }

        return true
    }

    companion object {
        private const val MAX_LENGTH = 150
        private val CACHED_QUALIFIERS = ByBoolean.create { caseSensitive ->
            (0..MAX_LENGTH).map { StringTypeQualifier(it, caseSensitive) }
        }

        @JvmStatic
        @JvmOverloads
        fun create(length: Int, caseSensitive: Boolean = false): StringTypeQualifier =
            if (length < MAX_LENGTH) {
                CACHED_QUALIFIERS.get(caseSensitive)[length]
            } else {
                StringTypeQualifier(length, caseSensitive)
            }
    }

    override fun toShortDebugString(): String {
        return "$length${if (caseSensitive) "CS" else ""}"
    }
}
