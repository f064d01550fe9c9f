/*
 * Open base for execution failures; a null message becomes the default execution-error text, and
 * the other arguments pass straight to the parent.
 */
package com.e1c.g5.datalayer.misc

import com.e1c.g5.datalayer.internal.misc.messages
import com.e1c.g5rt.types.base.G5Name

@G5Name("QueryException")
open class TreeSqlExecutionG5Exception(
    recoverable: Boolean, message: String? = null, cause: Throwable? = null, position: TextPosition? = null,
) : TreeSqlG5Exception(recoverable, message ?: messages.execution_error(), cause, position)
