package com.e1c.g5.treesql.parser.api

/**
 * Defines a syntax error collector interface
 *
 */
interface IParserSyntaxErrorCollector {
    /**
     * Adds a syntax error
     *
     * @param error The error to add
     */
    fun addError(error: TreeSqlSyntaxG5Exception)

    /**
     * Gets the flag whether the collector had syntax errors
     * @return The flag whether the collector had syntax errors
     */
    val hasErrors: Boolean

    /**
     * Gets the syntax exception
     * @return The syntax exception or null
     */
    val syntaxException: TreeSqlSyntaxG5Exception?
}
