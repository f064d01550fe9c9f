/*
 * Carries the outcome of a format-string check; of runs a check and maps an
 * IncorrectFormatStringException to a failed result with its position, length and message.
 */
package com.e1c.g5rt.utils.common.formatters

import com.e1c.g5rt.utils.common.formatters.exceptions.IncorrectFormatStringException

/**
 * The result of checking a format string: on failure, where the faulty part is and why.
 */
class FormatValidationResult private constructor(
    val success: Boolean,
    val incorrectConstructionPosition: Int,
    val incorrectConstructionLength: Int,
    val exceptionMessage: String?
) {
    companion object {
        /**
         * Shared success result; its position and length are zero and mean nothing.
         */
        @JvmField
        val SUCCESS = FormatValidationResult(true, 0, 0, null)

        /** Runs the check and turns its [IncorrectFormatStringException] into a result. */
        @JvmStatic
        fun of(check: () -> Unit): FormatValidationResult = try {
            // Only IncorrectFormatStringException is caught; any other exception thrown by check
            // reaches the caller.
            check()
            SUCCESS
        } catch (e: IncorrectFormatStringException) {
            FormatValidationResult(false, e.position, e.length, e.message)
        }
    }
}
