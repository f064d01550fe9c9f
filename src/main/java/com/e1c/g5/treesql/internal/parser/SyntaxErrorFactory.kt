/*
 * Creates a syntax exception at a text position with a message; a null position throws
 * NullPointerException instead.
 */
package com.e1c.g5.treesql.internal.parser

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.datalayer.misc.TreeSqlG5Exception
import com.e1c.g5.treesql.parser.api.TreeSqlSyntaxG5Exception

internal object SyntaxErrorFactory : (TextPosition?, String) -> TreeSqlG5Exception {
    override fun invoke(position: TextPosition?, msg: String): TreeSqlG5Exception = TreeSqlSyntaxG5Exception(position!!, msg)
}
