package com.e1c.g5.treesql.facades

import com.e1c.g5.datalayer.misc.TreeSqlG5Exception
import com.e1c.g5.datalayer.misc.TreeSqlValidationG5Exception
import com.e1c.g5.treesql.lang.execution.TreeSqlAccessDeniedG5Exception
import com.e1c.g5.treesql.parser.api.TreeSqlSyntaxG5Exception

/**
 * The three listed kinds give originalMessage and any other gives message. `!!` throws
 * NullPointerException if that text is null.
 */
fun tryGetOriginalMessage(exception: TreeSqlG5Exception): String = when (exception) {
    is TreeSqlValidationG5Exception -> exception.originalMessage!!
    is TreeSqlSyntaxG5Exception -> exception.originalMessage!!
    is TreeSqlAccessDeniedG5Exception -> exception.originalMessage!!
    else -> exception.message!!
}
