/*
 * Implements IRestrictionTransformHint for a field of a structure type. Each method forwards to
 * the matching function of the messages object and passes the structure's qualified type name and
 * the field name stored in the instance. RestrictionTransform subclasses hold it as messageHint
 * and call one of its methods from getViolationMessage. The text produced here therefore becomes
 * the message that getErrorMessage serializes into the guard expression.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.structure

import com.e1c.g5.datalayer.typemirrors.messages
import com.e1c.g5rt.types.utils.QName

/**
 * Both properties are read-only and identify the field in every message, so one hint built for a
 * field can be passed to each transform that getTransform creates for that field's restrictions.
 */
class StructureFieldTransformHint(
    val structureTypeName: QName,
    val fieldName: String
) : IRestrictionTransformHint {
    /**
     * Length limits are passed through unchanged. For example, stringLengthRestriction(10) returns
     * the string_length_restriction text for this type, this field and the value 10.
     */
    override fun binaryLengthRestriction(length: Int): String =
        messages.binary_length_restriction(structureTypeName, fieldName, length)
    /**
     * The forbidden value arrives as Any? and may be null; how it is rendered is left to the
     * messages function.
     */
    override fun invalidFieldValueRestriction(value: Any?): String =
        messages.invalid_field_value_restriction(structureTypeName, fieldName, value)
    /**
     * The precision methods take no argument. The precision level is chosen by which method is
     * called: day through year for dates, and milliseconds through year for date-time values.
     */
    override fun invalidDateDayPrecisionRestriction(): String =
        messages.invalid_date_day_precision_restriction(structureTypeName, fieldName)
    override fun invalidDateMonthPrecisionRestriction(): String =
        messages.invalid_date_month_precision_restriction(structureTypeName, fieldName)
    override fun invalidDateQuartPrecisionRestriction(): String =
        messages.invalid_date_quart_precision_restriction(structureTypeName, fieldName)
    override fun invalidDateYearPrecisionRestriction(): String =
        messages.invalid_date_year_precision_restriction(structureTypeName, fieldName)
    override fun invalidDateTimeMsPrecisionRestriction(): String =
        messages.invalid_date_time_ms_precision_restriction(structureTypeName, fieldName)
    override fun invalidDateTimeSecPrecisionRestriction(): String =
        messages.invalid_date_time_sec_precision_restriction(structureTypeName, fieldName)
    override fun invalidDateTimeMinPrecisionRestriction(): String =
        messages.invalid_date_time_min_precision_restriction(structureTypeName, fieldName)
    override fun invalidDateTimeHourPrecisionRestriction(): String =
        messages.invalid_date_time_hour_precision_restriction(structureTypeName, fieldName)
    override fun invalidDateTimeDayPrecisionRestriction(): String =
        messages.invalid_date_time_day_precision_restriction(structureTypeName, fieldName)
    override fun invalidDateTimeMonthPrecisionRestriction(): String =
        messages.invalid_date_time_month_precision_restriction(structureTypeName, fieldName)
    override fun invalidDateTimeQuartPrecisionRestriction(): String =
        messages.invalid_date_time_quart_precision_restriction(structureTypeName, fieldName)
    override fun invalidDateTimeYearPrecisionRestriction(): String =
        messages.invalid_date_time_year_precision_restriction(structureTypeName, fieldName)
    /**
     * Number limits arrive already formatted as strings, so this class does not format digits or
     * decimal values itself.
     */
    override fun numberLengthRestriction(integerDigits: String, fractionalDigits: String): String =
        messages.number_length_restriction(structureTypeName, fieldName, integerDigits, fractionalDigits)
    /**
     * The maximum and minimum bounds are forwarded as the same preformatted strings, together with
     * the type and field names.
     */
    override fun invalidMaxValueNumberRestriction(maxValue: String): String =
        messages.invalid_max_value_number_restriction(structureTypeName, fieldName, maxValue)
    override fun invalidMinValueNumberRestriction(minValue: String): String =
        messages.invalid_min_value_number_restriction(structureTypeName, fieldName, minValue)
    override fun stringLengthRestriction(length: Int): String =
        messages.string_length_restriction(structureTypeName, fieldName, length)
}
