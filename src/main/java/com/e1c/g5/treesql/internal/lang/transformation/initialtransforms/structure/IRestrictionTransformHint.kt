/*
 * Supplies the human-readable text for each kind of restriction violation. Transforms receive it
 * as their hint and call the matching method when building an error message, passing in the limit
 * that was broken.
 */
package com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.structure

interface IRestrictionTransformHint {
    fun binaryLengthRestriction(length: Int): String
    fun invalidFieldValueRestriction(value: Any?): String
    fun invalidDateDayPrecisionRestriction(): String
    fun invalidDateMonthPrecisionRestriction(): String
    fun invalidDateQuartPrecisionRestriction(): String
    fun invalidDateYearPrecisionRestriction(): String
    fun invalidDateTimeMsPrecisionRestriction(): String
    fun invalidDateTimeSecPrecisionRestriction(): String
    fun invalidDateTimeMinPrecisionRestriction(): String
    fun invalidDateTimeHourPrecisionRestriction(): String
    fun invalidDateTimeDayPrecisionRestriction(): String
    fun invalidDateTimeMonthPrecisionRestriction(): String
    fun invalidDateTimeQuartPrecisionRestriction(): String
    fun invalidDateTimeYearPrecisionRestriction(): String
    /**
     * Numeric limits arrive already formatted as strings, unlike the Int lengths taken by the
     * binary and string variants.
     */
    fun numberLengthRestriction(integerDigits: String, fractionalDigits: String): String
    fun invalidMaxValueNumberRestriction(maxValue: String): String
    fun invalidMinValueNumberRestriction(minValue: String): String
    fun stringLengthRestriction(length: Int): String
}
