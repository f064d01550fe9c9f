package com.e1c.g5.treesql.execution

import com.e1c.g5.datalayer.misc.TreeSqlExecutionG5Exception
import com.e1c.g5rt.exceptions.model.IExceptionForSupportEngineer
import com.e1c.g5rt.types.base.G5Name

/**
 * Исключение, сигнализирующее о проблемах с соединением.
 *
 * @param recoverable Признак обратимости ошибки.
 * @param message Текст сообщения.
 * @param cause Причина исключения.
 */
@G5Name("QueryException")
open class TreeSqlConnectionG5Exception(recoverable: Boolean, message: String? = null, cause: Throwable? = null)
    : TreeSqlExecutionG5Exception(recoverable, message, cause), IExceptionForSupportEngineer
