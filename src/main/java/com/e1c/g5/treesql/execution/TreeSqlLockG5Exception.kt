package com.e1c.g5.treesql.execution

import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5.treesql.execution.impl.IMessageList
import com.e1c.g5rt.exceptions.model.IExceptionForSupportEngineer
import com.e1c.g5rt.types.base.G5Name

/**
 * Raised when locking of the given object is impossible
 */
@G5Name(value = "QueryException")
class TreeSqlLockG5Exception(
    message: String? = null,
    cause: Throwable? = null,
) : TreeSqlExecutionG5Exception(true, message ?: IMessageList.messages.locking_error(), cause),
    IExceptionForSupportEngineer
