package com.e1c.g5.treesql.parser.api

/**
 * Implements a parser error collector for throwing an exception on the first error
 *
 */
object DefaultParserErrorCollector : IParserSyntaxErrorCollector {
    /**
     * The first reported error throws, so parsing stops there and nothing is ever stored.
     */
    override fun addError(error: TreeSqlSyntaxG5Exception) {
        throw error
    }

    /**
     * Always false, because addError never returns normally.
     */
    override val hasErrors: Boolean
        get() = false

    override val syntaxException: TreeSqlSyntaxG5Exception?
        get() = null
}
