/*
 * Precision constants for numeric result types; the dynamic fractional length adds 6 digits to the
 * operand's and caps at 9, so 2 gives 8.
 */
package com.e1c.g5.treesql.internal.lang.functions

import kotlin.math.min

internal const val NUMERIC_FRACTIONAL_PART_LENGTH = 9
internal const val DYNAMIC_FRACTIONAL_PART_LENGTH = 6
internal const val MAX_INT_PART_LENGTH = 28
internal const val TRIGONOMETRIC_INT_PART_LENGTH = 1
internal const val LOG_INT_PART_LENGTH = 3

fun getDynamicFractionalPartLength(fractionalPartLength: Int) =
		min(fractionalPartLength + DYNAMIC_FRACTIONAL_PART_LENGTH, NUMERIC_FRACTIONAL_PART_LENGTH)
