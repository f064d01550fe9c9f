/*
 * Declares the date-time construction term and a helper that gives the number of days in a month.
 */
package com.e1c.g5.treesql.lang.functions.datetime

import com.e1c.g5rt.utils.common.Term
import org.threeten.bp.Month
import org.threeten.bp.Year

/**
 * Функция формирования даты и времени по полям.
 */
internal val DATE_TIME = Term.sysTerm("ConstructDateTime")

internal fun getMaxDay(year: Int, month: Int): Int {
    return if (month == 2) {
        when {
            // The leap-year rule gives getMaxDay(2024, 2) as 29 and getMaxDay(1900, 2) as 28.
            // Month.of throws for months outside 1..12.
            Year.isLeap(year.toLong()) -> 29
            else -> 28
        }
    } else {
        Month.of(month).maxLength()
    }
}
