package com.e1c.g5.treesql.parser.api

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlG5Exception
import com.e1c.g5.treesql.parser.api.internal.messages
import com.e1c.g5rt.types.base.G5Name

/**
 * Represents a syntax error exception
 *
 * @constructor Instantiates a new syntax error
 * @param position The position
 * @param originalMessage The error cause message
 * @param cause The cause
 */
@G5Name("QueryException")
class TreeSqlSyntaxG5Exception(
    position: TextPosition,
    val originalMessage: String? = null,
    cause: Throwable? = null
) : TreeSqlG5Exception(true, prepareMessage(position, originalMessage), cause, position) {
    companion object {
        /**
         * Builds the syntax error text, a space and the position. A colon and the cause are added
         * only when message is not null, so a null message gives "<syntax error> <position>".
         */
        private fun prepareMessage(position: TextPosition, message: String?): String {
            return "${messages.syntax_error()} $position" + if (message != null) {
                ": $message"
            } else {
                ""
            }
        }
    }
}
