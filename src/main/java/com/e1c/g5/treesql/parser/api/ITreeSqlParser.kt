/*
 * Declares the parser's entry points: a whole batch of statements, which also returns its parse
 * tree, a single expression, one list of expressions and several such lists.
 */
package com.e1c.g5.treesql.parser.api

import com.e1c.g5.treesql.ast.Batch
import com.e1c.g5.treesql.ast.expressions.IExpression

/**
 * Parses query text into query AST nodes.
 */
interface ITreeSqlParser {
    /**
     * Parses statements separated by semicolons. The parse tree is returned beside the batch.
     */
    fun parseBatch(batchString: String): ParsedNodeInfoWithParsedModel<Batch>

    fun parseExpression(expressionString: String): IExpression

    fun parseExpressionList(expressionListString: String): List<IExpression>

    /**
     * Parses expression lists separated by semicolons.
     */
    fun parseExpressionListsWithSemicolon(expressionListString: String): List<List<IExpression>>
}
