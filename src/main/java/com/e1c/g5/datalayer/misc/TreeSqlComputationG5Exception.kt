/*
 * Recoverable execution exception for computation failures, using the default computation-error
 * message when none is given.
 */
package com.e1c.g5.datalayer.misc

import com.e1c.g5.datalayer.internal.misc.messages
import com.e1c.g5rt.types.base.G5Name

@G5Name("QueryException")
class TreeSqlComputationG5Exception(
    message: String? = null, cause: Throwable? = null
) : TreeSqlExecutionG5Exception(true, message ?: messages.computation_error(), cause, null)
