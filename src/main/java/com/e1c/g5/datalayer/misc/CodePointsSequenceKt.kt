/*
 * Lazily turns a char sequence into its Unicode code points, yielding one at a time. A surrogate
 * pair advances the index by two chars and anything else by one. When an invalid code point is
 * found, it throws TreeSqlValidationG5Exception with the offending bytes in hex and up to 50
 * preceding characters.
 */
@file:JvmName("CodePointsSequenceKt")

package com.e1c.g5.datalayer.misc

import com.e1c.g5.datalayer.internal.misc.messages
import com.google.common.primitives.Chars
import kotlin.math.max

/**
 * Limits how much of the preceding text goes into the error message.
 */
private const val ERROR_MESSAGE_MAX_PREFIX_LENGTH = 50

/**
 * Создает последовательность code points - то есть кодовых точек
 * @param position позиция для отчета об ошибке
 */
fun CharSequence.codePointsSequence(position: TextPosition? = null): Sequence<Int> {
    return sequence {
        var i = 0
        while (i < this@codePointsSequence.length) {
            val codePoint = Character.codePointAt(this@codePointsSequence, i)
            if (!Character.isValidCodePoint(codePoint)) {
                // Each char becomes two big-endian bytes. The following char is added when there
                // is one, so the report shows at most four bytes.
                var bytes: ByteArray = Chars.toByteArray(this@codePointsSequence[i])
                if (i < this@codePointsSequence.lastIndex) {
                    bytes += Chars.toByteArray(this@codePointsSequence[i + 1])
                }
                val bytesString = bytes.joinToString(" ") {
                    "0x" + String.format("%02X ", it)
                }
                // The prefix starts at most 50 chars back: at i=80 it covers indices 30..79, and
                // at i=10 it covers 0..9.
                val prefix = this@codePointsSequence.subSequence(
                        max(0, i - ERROR_MESSAGE_MAX_PREFIX_LENGTH), i
                ).toString()

                throw TreeSqlValidationG5Exception(
                        position,
                        messages.byte_sequence_in_not_unicode_symbol(bytesString, prefix)
                )
            }
            yield(codePoint)
            i += Character.charCount(codePoint)
        }
    }
}
