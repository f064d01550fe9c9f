/*
 * Builds the text of each restriction message for a virtual table parameter. Each method forwards
 * to the messages function of the same name, passing parameterName first and then the method's own
 * arguments unchanged. The messages therefore name the parameter, where a restriction on a field
 * would name the field, and their wording comes entirely from the messages entries.
 */
package com.e1c.g5.treesql.virtualview.impl

import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.structure.IRestrictionTransformHint

/**
 * Names the parameter of a virtual table in the messages about its restricted value.
 */
class ParameterTransformHint(
    val parameterName: String
) : IRestrictionTransformHint {
    override fun binaryLengthRestriction(length: Int): String =
        messages.binary_length_restriction(parameterName, length)
    /**
     * A null value is passed on as it is, and the messages entry decides how it is shown.
     */
    override fun invalidFieldValueRestriction(value: Any?): String =
        messages.invalid_field_value_restriction(parameterName, value)
    /**
     * The precision messages carry only the parameter name. There is one entry for each precision:
     * day to year for dates, and millisecond to year for date-times.
     */
    override fun invalidDateDayPrecisionRestriction(): String =
        messages.invalid_date_day_precision_restriction(parameterName)
    override fun invalidDateMonthPrecisionRestriction(): String =
        messages.invalid_date_month_precision_restriction(parameterName)
    override fun invalidDateQuartPrecisionRestriction(): String =
        messages.invalid_date_quart_precision_restriction(parameterName)
    override fun invalidDateYearPrecisionRestriction(): String =
        messages.invalid_date_year_precision_restriction(parameterName)
    override fun invalidDateTimeMsPrecisionRestriction(): String =
        messages.invalid_date_time_ms_precision_restriction(parameterName)
    override fun invalidDateTimeSecPrecisionRestriction(): String =
        messages.invalid_date_time_sec_precision_restriction(parameterName)
    override fun invalidDateTimeMinPrecisionRestriction(): String =
        messages.invalid_date_time_min_precision_restriction(parameterName)
    override fun invalidDateTimeHourPrecisionRestriction(): String =
        messages.invalid_date_time_hour_precision_restriction(parameterName)
    override fun invalidDateTimeDayPrecisionRestriction(): String =
        messages.invalid_date_time_day_precision_restriction(parameterName)
    override fun invalidDateTimeMonthPrecisionRestriction(): String =
        messages.invalid_date_time_month_precision_restriction(parameterName)
    override fun invalidDateTimeQuartPrecisionRestriction(): String =
        messages.invalid_date_time_quart_precision_restriction(parameterName)
    override fun invalidDateTimeYearPrecisionRestriction(): String =
        messages.invalid_date_time_year_precision_restriction(parameterName)
    /**
     * Digit counts, like the bounds below, arrive as strings and are passed on unchanged.
     */
    override fun numberLengthRestriction(integerDigits: String, fractionalDigits: String): String =
        messages.number_length_restriction(parameterName, integerDigits, fractionalDigits)
    override fun invalidMaxValueNumberRestriction(maxValue: String): String =
        messages.invalid_max_value_number_restriction(parameterName, maxValue)
    override fun invalidMinValueNumberRestriction(minValue: String): String =
        messages.invalid_min_value_number_restriction(parameterName, minValue)
    override fun stringLengthRestriction(length: Int): String =
        messages.string_length_restriction(parameterName, length)
}
