/*
 * Execution error raised for a failed query assertion. Its message comes from a localized template
 * and includes the position when one is known.
 */
package com.e1c.g5.treesql.lang.execution

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5rt.types.base.G5Name

@G5Name("QueryException")
class TreeSqlAssertionG5Exception(
    val originalMessage: String,
    cause: Throwable?,
    position: TextPosition?
) :
    TreeSqlExecutionG5Exception(true, makeMessage(originalMessage, position), cause, position) {
    companion object {
        /**
         * Picks the template by whether position is null, and passes the position as its toString
         * text.
         */
        private fun makeMessage(message: String, position: TextPosition?): String = if (position == null)
            messages.assertion_error(message)
        else
            messages.assertion_error_pos(message, position.toString())
    }
}
