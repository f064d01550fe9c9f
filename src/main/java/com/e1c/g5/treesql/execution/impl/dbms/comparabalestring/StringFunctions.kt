/*
 * Escapes each NUL char in a string as NUL followed by 'Z' (toComparableString) and undoes that
 * escaping (fromComparableString). A string without NUL is returned as the same instance.
 */
package com.e1c.g5.treesql.execution.impl.dbms.comparabalestring

import com.e1c.g5.datalayer.misc.occurrenceCount

object StringFunctions {

    private const val ZERO_CHAR_REPLACEMENT = "\u0000Z"

    fun fromComparableString(value: String): String {
        val zeroCount = value.occurrenceCount(ZERO_CHAR_REPLACEMENT)
        return if (zeroCount == 0)
            value
        else {
            // Drop the 'Z' that follows each zero char
            val sb = StringBuilder(value.length - zeroCount)
            val lastIndex = value.lastIndex

            // Reading value[0] is only reached when at least one marker was found, so value is
            // non-empty here.
            var pc = value[0]
            sb.append(pc)
            for (i in 1..lastIndex) {
                val nc = value[i]
                if (pc != '\u0000' || nc != 'Z')
                    sb.append(nc)
                pc = nc
            }

            sb.toString()
        }
    }

    fun toComparableString(value: String): String {
        val zeroCount = value.asSequence().filter { c -> c == 0.toChar() }.count()
        return if (zeroCount == 0)
            value
        else {
            val newLength = value.length + zeroCount
            // The Int sum wraps to a negative value when the string is close to Int.MAX_VALUE
            // chars.
            if (newLength < 0)
                throw OutOfMemoryError("Too long string")

            val sb = StringBuilder(newLength)
            for (c in value) {
                if (c == 0.toChar())
                    sb.append(ZERO_CHAR_REPLACEMENT)
                else
                    sb.append(c)
            }

            sb.toString()
        }
    }
}
