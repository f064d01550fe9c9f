/*
 * Recoverable validation exception; its message combines the default validation text, the position
 * and the caller's text, while originalMessage keeps the caller's text unchanged.
 */
package com.e1c.g5.datalayer.misc

import com.e1c.g5.datalayer.internal.misc.messages
import com.e1c.g5rt.types.base.G5Name

@G5Name("QueryException")
class TreeSqlValidationG5Exception(
    position: TextPosition? = null,
    val originalMessage: String? = null,
    cause: Throwable? = null,
) : TreeSqlG5Exception(
    true,
    prepareMessage(position, originalMessage),
    cause,
    position
) {
    companion object {
        /**
         * For position [3:7] and message "x" this yields the validation text followed by " [3:7]:
         * x"; a null part is simply left out.
         */
        private fun prepareMessage(position: TextPosition?, message: String?): String {
            var result = messages.validation_error()
            if (position != null) {
                result += " $position"
            }
            if (message != null) {
                result += ": $message"
            }
            return result
        }
    }
}
