/*
 * Gathers syntax errors instead of stopping at the first one: each converted exception is handed
 * to the supplied collector, and the original ANTLR exception is not passed on.
 */
package com.e1c.g5.treesql.parser.utils

import com.e1c.g5.treesql.parser.api.IParserSyntaxErrorCollector
import com.e1c.g5.treesql.parser.api.TreeSqlSyntaxG5Exception
import org.antlr.v4.runtime.RecognitionException

internal class CollectingErrorListener(
  private val collector: IParserSyntaxErrorCollector
) : AbstractErrorListener() {

  override fun handleSyntaxException(
    exception: TreeSqlSyntaxG5Exception,
    original: RecognitionException?
  ) {
    collector.addError(exception)
  }
}
