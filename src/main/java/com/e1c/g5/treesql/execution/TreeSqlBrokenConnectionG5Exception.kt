package com.e1c.g5.treesql.execution

import com.e1c.g5.treesql.execution.impl.IMessageList
import com.e1c.g5rt.types.base.G5Name

/**
 * Исключение, сигнализирующее о том, что соединение с сервером было потеряно.
 */
@G5Name("QueryException")
class TreeSqlBrokenConnectionG5Exception
    : TreeSqlConnectionG5Exception(false, IMessageList.messages.broken_connection())
