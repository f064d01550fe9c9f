/*
 * Builds TextPosition values from ANTLR tokens and rule contexts, as line, column, start offset
 * and length. These positions are attached to AST nodes and to syntax exceptions. A context's span
 * runs from its first token's start to its last token's stop.
 */
@file:JvmName("MiscFunctionsKt")

package com.e1c.g5.treesql.parser.utils

import com.e1c.g5.datalayer.misc.TextPosition
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.treesql.parser.api.TreeSqlSyntaxG5Exception
import org.antlr.v4.runtime.ParserRuleContext
import org.antlr.v4.runtime.Token

/**
 * A null context clears any earlier position on the node instead of leaving it in place.
 */
internal fun <T : IQueryNode> T.withPosition(parserContext: ParserRuleContext?): T {
  if (parserContext == null) {
    position = null
    return this
  }
  return withPosition(createTextPosition(parserContext))
}

internal fun createTextPosition(parserContext: ParserRuleContext): TextPosition {
  val token = parserContext.start
  val length = getLength(parserContext)
  val position =
    createTextPosition(
      token,
      length
    )
  return position
}

internal fun createTextPosition(token: Token, length: Int): TextPosition {
  return TextPosition(
    token.line,
    token.charPositionInLine,
    token.startIndex,
    length
  )
}

internal fun createSyntaxErrorException(
  ctx: ParserRuleContext,
  message: String? = null,
  cause: Throwable? = null,
): TreeSqlSyntaxG5Exception {
  return TreeSqlSyntaxG5Exception(createTextPosition(ctx), message, cause)
}

internal fun createSyntaxErrorException(
  token: Token,
  message: String? = null,
  cause: Throwable? = null
): TreeSqlSyntaxG5Exception {
  // For a single token, the length is the length of its text.
  return TreeSqlSyntaxG5Exception(
    createTextPosition(token, token.text.length),
    message, cause)
}

private fun getLength(parserContext: ParserRuleContext): Int {
  // Start and stop indices are both inclusive. For example, start 5 and stop 9 give a length of 5.
  return parserContext.stop.stopIndex - parserContext.start.startIndex + 1
}
