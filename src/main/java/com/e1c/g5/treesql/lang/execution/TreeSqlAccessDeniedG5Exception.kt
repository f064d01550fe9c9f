/*
 * Access-denied query error. Its full message joins a localized prefix, the position and any
 * detail, while end users see only a generic localized text.
 */
package com.e1c.g5.treesql.lang.execution

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlG5Exception
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5rt.exceptions.model.ExceptionNature
import com.e1c.g5rt.exceptions.model.IExceptionForEndUser
import com.e1c.g5rt.types.base.G5Name

@G5Name("QueryException")
class TreeSqlAccessDeniedG5Exception(
    position: TextPosition? = null,
    val originalMessage: String? = null,
    cause: Throwable? = null
) : TreeSqlG5Exception(true, prepareMessage(position, originalMessage), cause, position), IExceptionForEndUser {
    companion object {
        /**
         * With position P and message m the result is the access_denied_error text, then " P: m".
         * With both null it is the prefix alone.
         */
        private fun prepareMessage(position: TextPosition?, message: String?): String {
            val prefix = messages.access_denied_error() + if (position == null) "" else " $position"
            return if (message == null) prefix else "$prefix: $message"
        }
    }

    override fun getNature(): ExceptionNature = ExceptionNature.FOR_END_USER

    // Both the base exception and the end-user interface supply these; the base exception's apply.
    override fun getErrorId(): String = super<TreeSqlG5Exception>.getErrorId()

    override fun isJavaStackUseful(): Boolean = super<TreeSqlG5Exception>.isJavaStackUseful()
    /**
     * Unlike the full message, this never includes the position or originalMessage.
     */
    override fun getMessageForEndUser(): String = messages.access_denied()

    /**
     * Takes the position from the node's position.
     */
    constructor(errorNode: IQueryNode, message: String? = null, cause: Throwable? = null) :
            this(errorNode.position, message, cause)
}
