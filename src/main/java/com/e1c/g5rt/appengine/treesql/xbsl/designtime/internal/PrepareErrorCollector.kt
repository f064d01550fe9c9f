package com.e1c.g5rt.appengine.treesql.xbsl.designtime.internal

import com.e1c.g5.treesql.parser.api.IParserSyntaxErrorCollector
import com.e1c.g5.treesql.parser.api.TreeSqlSyntaxG5Exception
import com.e1c.g5rt.xbsl.compiler.ILiteralBinder

/**
 * Передаёт синтаксические ошибки подготовки запроса в контекст привязки литерала.
 * Ошибки считаются уже найденными, если у литерала есть ошибки разбора.
 */
internal class PrepareErrorCollector(
  literalInfo: QueryLiteralInfo,
  private val context: ILiteralBinder.ILiteralBinderContext,
) : IParserSyntaxErrorCollector {

  override var hasErrors: Boolean = false

  /**
   * This is always null, because errors are reported one by one through the context.
   */
  override val syntaxException: TreeSqlSyntaxG5Exception?
    get() = null

  /**
   * If the literal already has parser errors, hasErrors is true before addError is ever called.
   */
  init {
    if (literalInfo.parserErrors.isNotEmpty()) {
      hasErrors = true
    }
  }

  /**
   * Each error is flagged and then forwarded, and hasErrors never goes back to false.
   */
  override fun addError(error: TreeSqlSyntaxG5Exception) {
    hasErrors = true

    QueryLiteralBinder.handleSqlException(context, error)
  }
}
