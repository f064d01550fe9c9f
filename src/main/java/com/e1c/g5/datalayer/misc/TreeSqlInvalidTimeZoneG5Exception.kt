/*
 * Recoverable execution exception for invalid time zones, using the default invalid-timezone
 * message when none is given.
 */
package com.e1c.g5.datalayer.misc

import com.e1c.g5.datalayer.internal.misc.messages
import com.e1c.g5rt.types.base.G5Name

@G5Name("QueryException")
class TreeSqlInvalidTimeZoneG5Exception(
    message: String? = null, cause: Throwable? = null
) : TreeSqlExecutionG5Exception(true, message ?: messages.invalid_timezone_error(), cause, null)
