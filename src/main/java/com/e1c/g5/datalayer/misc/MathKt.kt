/*
 * Counts the decimal digits of a non-negative Int, treating zero as one.
 */
@file:JvmName("MathKt")

package com.e1c.g5.datalayer.misc

import kotlin.math.floor
import kotlin.math.log10

fun getDecimalDigits(maxValue: Int): Int {
    check(maxValue >= 0)
    return when (maxValue) {
        0 -> 1
        else -> floor(log10(maxValue.toDouble())).toInt() + 1
    }
}
