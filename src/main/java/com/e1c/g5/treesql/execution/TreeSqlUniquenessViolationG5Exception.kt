package com.e1c.g5.treesql.execution

import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5.treesql.execution.impl.IMessageList
import com.e1c.g5rt.types.base.G5Name

/**
 * Violation of a uniqueness constraint
 */
@G5Name(value = "QueryException")
class TreeSqlUniquenessViolationG5Exception(
    message: String? = null,
    cause: Throwable? = null,
) : TreeSqlExecutionG5Exception(true, message ?: IMessageList.messages.uniqueness_violation(), cause)
