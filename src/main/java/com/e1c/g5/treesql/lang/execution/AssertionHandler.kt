/*
 * Turns an assertion message into a TreeSql exception: a JSON message is parsed into
 * AssertionErrorExData and mapped by its type, while plain text becomes a
 * TreeSqlAssertionG5Exception with no position.
 */
package com.e1c.g5.treesql.lang.execution

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlComputationG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlG5Exception
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.lang.execution.assertion.AssertionErrorExData
import com.e1c.g5.treesql.lang.execution.assertion.AssertionType
import com.fasterxml.jackson.databind.ObjectMapper

object AssertionHandler {
    fun makeException(message: String, isJson: Boolean, cause: Throwable?): TreeSqlG5Exception {
        return if (isJson) {
            // A message that is not valid JSON for AssertionErrorExData makes Jackson throw here
            // instead of an exception being returned.
            val assertionError = ObjectMapper().readValue(message, AssertionErrorExData::class.java)
            val position = assertionError.position?.let {
                TextPosition(it.line, it.char, it.startIndex, it.length)
            }
            when (assertionError.type) {
                AssertionType.DATA -> {
                    // DATA errors become computation exceptions that carry no position of their
                    // own; when a position was sent, its text goes into the message instead.
                    val errMsg = if (assertionError.position == null) {
                        messages.data_size_error(assertionError.message!!)
                    } else {
                        messages.data_size_error_pos(assertionError.message!!, position!!.toString())
                    }
                    TreeSqlComputationG5Exception(errMsg, cause)
                }
                AssertionType.ACCESS -> TreeSqlAccessDeniedG5Exception(position, assertionError.message!!, cause)
                else -> TreeSqlAssertionG5Exception(assertionError.message!!, cause, position)
            }
        } else {
            TreeSqlAssertionG5Exception(message, cause, null)
        }
    }
}
