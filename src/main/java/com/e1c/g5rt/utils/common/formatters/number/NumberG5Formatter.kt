/*
 * Parses the format string into a Format on every call, then renders the number from its absolute
 * plain digits. It rounds or trims, splits at the point, groups the integer part, and joins
 * prefix, sign, digits and suffix. Parsing reads an optional quoted prefix, then flags up to the
 * first semicolon, where a quoted suffix must come last, then one NAME=value special flag. Every
 * parse error is an IncorrectFormatStringException carrying the offending position, and
 * validateFormatString turns it into a result.
 */
package com.e1c.g5rt.utils.common.formatters.number

import com.e1c.g5rt.utils.common.formatters.FormatValidationResult
import com.e1c.g5rt.utils.common.formatters.IMessageList
import com.e1c.g5rt.utils.common.formatters.exceptions.IncorrectFormatStringException
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Formats numbers by format strings of the form `'prefix' flags 'suffix' ; NAME='value'`:
 * - the flag `_` groups the digits of the integer part by three;
 * - the flag `.N` gives N digits after the point, rounded half up;
 * - text in single quotes before the flags is written before the number, after them, after it;
 * - after a semicolon, the special flag `DG='x'` sets the group separator, which is a space
 *   otherwise; it needs the flag `_`.
 */
object NumberG5Formatter {
    private const val DIGIT_GROUP_FLAG = "DG"

    private class Format(
        val prefix: String,
        val grouping: Boolean,
        val precision: Int?,
        val suffix: String,
        val groupSeparator: String
    )

    /** @throws IncorrectFormatStringException for a format string that cannot be read */
    fun format(value: BigDecimal, format: String): String {
        val f = parse(format)
        /**
         * With no precision, trailing zeros are dropped (2.50 prints as 2.5), and a negative scale
         * is reset to 0 so no exponent form remains.
         */
        val number = if (f.precision != null) value.setScale(f.precision, RoundingMode.HALF_UP)
            else value.stripTrailingZeros().let { if (it.scale() < 0) it.setScale(0) else it }
        /**
         * The sign is removed here and added back after the prefix, so '$' with -5 prints as $-5.
         */
        val plain = number.abs().toPlainString()
        val point = plain.indexOf('.')
        var integer = if (point < 0) plain else plain.substring(0, point)
        val fraction = if (point < 0) "" else plain.substring(point)
        if (f.grouping) {
            // Reversing lets chunked count threes from the right. The separator is reversed too,
            // so a multi-character separator reads correctly at the end: 1234567 with ',' gives
            // 1,234,567.
            integer = integer.reversed().chunked(3).joinToString(f.groupSeparator.reversed()).reversed()
        }
        /**
         * Taken after rounding, so -0.004 with .2 becomes 0.00 and prints with no minus.
         */
        val sign = if (number.signum() < 0) "-" else ""
        return f.prefix + sign + integer + fraction + f.suffix
    }

    fun validateFormatString(format: String): FormatValidationResult = FormatValidationResult.of { parse(format) }

    private fun fail(message: String, position: Int, length: Int): Nothing =
        throw IncorrectFormatStringException(message, position, length)

    private fun quoted(format: String, start: Int, unclosed: String): Pair<String, Int> {
        // Returns the text between the quotes and the index just past the closing one; there is no
        // escape for a quote inside.
        val end = format.indexOf('\'', start + 1)
        // The error spans from the opening quote to the end of the string.
        if (end < 0) fail(unclosed, start, format.length - start)
        return format.substring(start + 1, end) to end + 1
    }

    /**
     * Example: '$'_.2' USD';DG=',' gives prefix $, grouping, two digits, suffix " USD" and
     * separator ',', so 1234567.891 formats as $1,234,567.89 USD.
     */
    private fun parse(format: String): Format {
        if (format.isEmpty()) fail(IMessageList.Messages.empty_format_string(), 0, 0)
        // Without a semicolon, the flags run to the end and no special flag is read.
        val semicolon = format.indexOf(';').let { if (it < 0) format.length else it }
        var i = 0
        var prefix = ""
        // A prefix is recognised only at the very start; a quote met later is taken as the suffix.
        if (format.startsWith("'")) {
            val (text, next) = quoted(format, 0, IMessageList.Messages.incorrect_prefix_format_not_closing_prefix())
            prefix = text
            i = next
        }
        var grouping = false
        var precision: Int? = null
        var suffix = ""
        while (i < semicolon) {
            val c = format[i]
            when {
                c == '_' -> {
                    // A second _ fails at its own position with length 1.
                    if (grouping) fail(IMessageList.Messages.duplicated_flag__0__usage_is_prohibited("_"), i, 1)
                    grouping = true
                    i++
                }
                c == '.' -> {
                    if (precision != null) fail(IMessageList.Messages.duplicated_flag__0__usage_is_prohibited("."), i, 1)
                    var end = i + 1
                    // Reads all the digits after the point: "." alone fails, and ".12" gives 12
                    // places.
                    while (end < semicolon && format[end].isDigit()) end++
                    if (end == i + 1) fail(IMessageList.Messages.accuracy_flag_without_accuracy_value_in_format_string(), i, 1)
                    precision = format.substring(i + 1, end).toInt()
                    i = end
                }
                c == '\'' -> {
                    val (text, next) = quoted(format, i, IMessageList.Messages.incorrect_suffix_format_not_closing_suffix())
                    // Only blank text may follow the suffix before the semicolon, so _'kg'x fails
                    // over the span of 'kg'.
                    if (next < semicolon && format.substring(next, semicolon).isNotBlank()) {
                        fail(IMessageList.Messages.incorrect_format_string_format_suffix_not_finishing_format_string(), i, next - i)
                    }
                    suffix = text
                    // Jumps to the semicolon, which ends the flag loop.
                    i = semicolon
                }
                else -> fail(IMessageList.Messages.incorrect_format_string_unknown_format_string_element__0(c.toString()), i, 1)
            }
        }
        var groupSeparator = " "
        if (semicolon < format.length) {
            // All text after the semicolon is one special flag; its name is trimmed and must be
            // DG.
            val special = format.substring(semicolon + 1)
            val eq = special.indexOf('=')
            if (eq < 0) fail(IMessageList.Messages.some_value_must_be_assigned_to_special_flag(), semicolon, format.length - semicolon)
            val name = special.substring(0, eq).trim()
            if (name != DIGIT_GROUP_FLAG) fail(IMessageList.Messages.special_flag_incorrect_name__0(name), semicolon + 1, eq)
            // DG sets the grouping separator, so it is rejected when _ is absent.
            if (!grouping) fail(IMessageList.Messages.special_flag_DG_cannot_be_applied_without_flag_(), semicolon + 1, eq)
            val value = special.substring(eq + 1).trim()
            // The value is trimmed first, and then surrounding quotes are removed, so DG=',' and
            // DG=, both give a comma, while DG=' ' keeps a space.
            groupSeparator = if (value.length >= 2 && value.startsWith("'") && value.endsWith("'")) value.substring(1, value.length - 1) else value
        }
        return Format(prefix, grouping, precision, suffix, groupSeparator)
    }
}
