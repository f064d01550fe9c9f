/*
 * Defines the SLF4J loggers of statement execution under one name hierarchy, so each category's
 * level can be set on its own. It also defines two formatter wrappers that are passed as log
 * arguments. SLF4J calls toString on an argument only when the message is actually written. The
 * costly text generation therefore runs only at enabled levels.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5.treesql.text.QueryStringBuilder
import com.e1c.g5.treesql.text.TextGenerator
import com.e1c.g5rt.utils.common.LangAlias
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Logs the failures of statement execution.
 */
internal val EXCEPTION_LOGGER: Logger = LoggerFactory.getLogger("com.e1c.g5.treesql.execution")

/**
 * Logs the work of the statement caches (at debug level).
 */
internal val CACHE_LOGGER: Logger = LoggerFactory.getLogger("com.e1c.g5.treesql.execution.cache")

/**
 * Logs the statements given as text (at debug level).
 */
internal val TEXT_LOGGER: Logger = LoggerFactory.getLogger("com.e1c.g5.treesql.execution.text")

/**
 * Logs the statements before and after their domain processing.
 */
internal val DOMAIN_LOGGER: Logger = LoggerFactory.getLogger("com.e1c.g5.treesql.execution.domain")

/**
 * Logs the statements that domain processing produced (at trace level).
 */
internal val DOMAIN_PROCESSED_LOGGER: Logger = LoggerFactory.getLogger("com.e1c.g5.treesql.execution.domain.processed")

/**
 * Logs the statements sent to the database.
 */
internal val DB_LOGGER: Logger = LoggerFactory.getLogger("com.e1c.g5.treesql.execution.db")

/**
 * Logs the changes of the schema of temporary tables.
 */
internal val DB_SCHEMA_LOGGER: Logger = LoggerFactory.getLogger("com.e1c.g5.treesql.execution.db.schema")

/**
 * Writes the query text only when a log message is actually rendered.
 */
internal class QueryNodeLogFormatter(
    private val textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
    private val langAlias: LangAlias,
    private val node: IQueryNode,
) {
    // Builds a new builder on every call, lets the text generator visit the node and write into
    // it, and gives the text that results.
    override fun toString(): String =
        QueryStringBuilder(langAlias).also { textGeneratorFactory(it).visit(node, Unit) }.toString()
}

/**
 * Writes the parameter values only when a log message is actually rendered.
 */
internal class ParametersLogFormatter(
    private val textGeneratorFactory: (QueryStringBuilder) -> TextGenerator,
    private val langAlias: LangAlias,
    private val parameters: ParameterMetaContainer,
) {
    /**
     * Hands the work to ParameterMetaContainer.toLog with the same text generator factory and
     * language.
     */
    override fun toString(): String = parameters.toLog(textGeneratorFactory, langAlias)
}
