/*
 * Formats LocalDate, LocalTime and LocalDateTime through the ThreeTen DateTimeFormatter. Both a
 * malformed pattern and a pattern the value cannot fill become IncorrectFormatStringException
 * covering the whole pattern. The validate methods check a pattern by formatting a value of the
 * matching type, so a pattern passes exactly when formatting that kind of value with it succeeds.
 */
package com.e1c.g5rt.utils.common.formatters.time

import com.e1c.g5rt.utils.common.formatters.FormatValidationResult
import com.e1c.g5rt.utils.common.formatters.IMessageList
import com.e1c.g5rt.utils.common.formatters.exceptions.IncorrectFormatStringException
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalAccessor

/**
 * Formats dates and times by patterns such as "dd.MM.yyyy HH:mm:ss"; text in single quotes is
 * written as it is. A pattern that asks a date for its time, or a time for its date, is refused.
 */
object TimeTypesG5Formatter {
    /**
     * The validate methods format its date part, its time part or all of it, so each check uses a
     * value of the type being checked.
     */
    private val SAMPLE_DATE_TIME: LocalDateTime = LocalDateTime.of(2000, 1, 1, 0, 0)

    /** @throws IncorrectFormatStringException for a pattern that cannot format the value */
    fun format(value: LocalDate, format: String): String = formatTemporal(value, format)

    fun format(value: LocalTime, format: String): String = formatTemporal(value, format)

    fun format(value: LocalDateTime, format: String): String = formatTemporal(value, format)

    fun validateDateFormatString(format: String): FormatValidationResult =
        FormatValidationResult.of { formatTemporal(SAMPLE_DATE_TIME.toLocalDate(), format) }

    fun validateTimeFormatString(format: String): FormatValidationResult =
        FormatValidationResult.of { formatTemporal(SAMPLE_DATE_TIME.toLocalTime(), format) }

    fun validateDateTimeFormatString(format: String): FormatValidationResult =
        FormatValidationResult.of { formatTemporal(SAMPLE_DATE_TIME, format) }

    private fun formatTemporal(value: TemporalAccessor, format: String): String {
        if (format.isEmpty()) {
            throw IncorrectFormatStringException(IMessageList.Messages.empty_format_string(), 0, 0)
        }
        val formatter = try {
            // Rejects a malformed pattern, such as one with an unknown letter, before any value is
            // looked at.
            DateTimeFormatter.ofPattern(format)
        } catch (e: IllegalArgumentException) {
            throw IncorrectFormatStringException(IMessageList.Messages.invalid_format_string(), 0, format.length)
        }
        return try {
            // A date asked for hours, or a time asked for a year, fails here with a
            // DateTimeException, since the value lacks that field.
            formatter.format(value)
        } catch (e: DateTimeException) {
            throw IncorrectFormatStringException(IMessageList.Messages.invalid_format_string(), 0, format.length)
        }
    }
}
