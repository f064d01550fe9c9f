/*
 * Turns a Duration into text by a pattern. parse splits the pattern into unit elements and literal
 * text, checking it as it goes. format walks those parts in order and sends each element to render
 * with the absolute duration. The unit that comes first in UNITS among those in the pattern is the
 * largest one and takes the whole duration in its unit, while the other units take only the
 * remainder below the next larger unit. validateFormatString runs the same parse, so the errors it
 * can meet are the ones format would meet.
 */
package com.e1c.g5rt.utils.common.formatters.time

import com.e1c.g5rt.utils.common.formatters.FormatValidationResult
import com.e1c.g5rt.utils.common.formatters.IMessageList
import com.e1c.g5rt.utils.common.formatters.exceptions.IncorrectFormatStringException
import org.threeten.bp.Duration

/**
 * Formats durations by patterns such as "THH:mm:ss.SSS". The elements are d (days), H (hours),
 * m (minutes), s (seconds) and S (fractions of a second); a repeated letter pads the number with
 * zeros to its length. The largest unit of the pattern takes the whole rest of the duration, so
 * 25 hours give "25:00:00" for "THH:mm:ss". A leading T marks a time-like pattern; punctuation,
 * spaces and text in single quotes are written as they are. A negative duration gets a minus sign.
 */
object DurationG5Formatter {
    /**
     * Order matters here: a lower index is a larger unit, and format uses this to pick the largest
     * element of a pattern.
     */
    private const val UNITS = "dHmsS"

    private class Element(val letter: Char, val count: Int, val position: Int)

    /** @throws IncorrectFormatStringException for a pattern with an unknown or repeated element */
    fun format(value: Duration, format: String): String {
        val parts = parse(format)
        /**
         * This is null when the pattern has no elements, such as "T" or "'text'"; then render is
         * never called and the output is only literal text.
         */
        val largest = parts.filterIsInstance<Element>().map { UNITS.indexOf(it.letter) }.minOrNull()
        val negative = value.isNegative
        /**
         * Elements are rendered from the absolute value, so the sign written at the start is the
         * only one: minus 90 seconds with "mm:ss" gives "-01:30".
         */
        val abs = value.abs()
        val out = StringBuilder(if (negative) "-" else "")
        for (part in parts) {
            if (part is Element) {
                out.append(render(abs, part, UNITS.indexOf(part.letter) == largest))
            } else {
                out.append(part as String)
            }
        }
        return out.toString()
    }

    /** The duration in ISO 8601, such as "PT25H1M1S". */
    fun formatInIso(value: Duration): String = value.toString()

    fun validateFormatString(format: String): FormatValidationResult = FormatValidationResult.of { parse(format) }

    private fun render(value: Duration, element: Element, whole: Boolean): String {
        if (element.letter == 'S') {
            // Nine digits hold all the nanoseconds, so the first count digits are the leading
            // fraction digits, cut and not rounded: 5 ms with "SSS" gives "005". Digits past the
            // ninth are zeros.
            val fraction = String.format("%09d", value.nano)
            return fraction.substring(0, minOf(element.count, 9)).padEnd(element.count, '0')
        }
        val seconds = value.seconds
        val number = when (element.letter) {
            'd' -> seconds / 86_400
            'H' -> if (whole) seconds / 3_600 else seconds % 86_400 / 3_600
            'm' -> if (whole) seconds / 60 else seconds % 3_600 / 60
            else -> if (whole) seconds else seconds % 60
        }
        // padStart only widens: a count of 2 with 125 minutes still gives "125".
        return number.toString().padStart(element.count, '0')
    }

    /**
     * Returns Element objects and String literals in pattern order. Any error stops parsing and
     * reports the position and length of the faulty piece.
     */
    private fun parse(format: String): List<Any> {
        if (format.isEmpty()) {
            throw IncorrectFormatStringException(IMessageList.Messages.empty_format_string(), 0, 0)
        }
        val parts = ArrayList<Any>()
        val used = HashSet<Char>()
        // Only the first character may be the T marker, and it adds no output; a T later on counts
        // as an unknown letter.
        var i = if (format.startsWith("T")) 1 else 0
        while (i < format.length) {
            val c = format[i]
            when {
                c == '\'' -> {
                    val end = format.indexOf('\'', i + 1)
                    if (end < 0) {
                        throw IncorrectFormatStringException(
                            IMessageList.Messages.text_part_in_pattern_not_closed_by_single_quotation(), i, format.length - i)
                    }
                    // Text between quotes is kept as it is, and two adjacent quotes give an empty
                    // text, not a quote character.
                    parts.add(format.substring(i + 1, end))
                    i = end + 1
                }
                c in UNITS -> {
                    var end = i
                    // A run of the same letter is one element, and the run's length is the
                    // padding: "HHH" is H with count 3.
                    while (end < format.length && format[end] == c) end++
                    if (!used.add(c)) {
                        throw IncorrectFormatStringException(
                            IMessageList.Messages.incorrect_format_string_duplicated_usage_of_element__0__is_prohibited(
                                format.substring(i, end)), i, end - i)
                    }
                    parts.add(Element(c, end - i, i))
                    i = end
                }
                // Letters other than the five units are refused; digits, punctuation and spaces
                // fall through to the literal branch.
                c.isLetter() -> throw IncorrectFormatStringException(
                    IMessageList.Messages.incorrect_format_string_unknown_format_string_element__0(c.toString()), i, 1)
                else -> {
                    parts.add(c.toString())
                    i++
                }
            }
        }
        return parts
    }
}
