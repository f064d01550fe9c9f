/*
 * A stateless singleton listener, so the first reported syntax error propagates out of the lexer
 * or parser as a TreeSqlSyntaxG5Exception.
 */
package com.e1c.g5.treesql.parser.utils

import com.e1c.g5.treesql.parser.api.TreeSqlSyntaxG5Exception
import org.antlr.v4.runtime.RecognitionException

internal object ThrowingErrorListener : AbstractErrorListener() {

  override fun handleSyntaxException(
    exception: TreeSqlSyntaxG5Exception,
    original: RecognitionException?
  ) = throw exception
}
