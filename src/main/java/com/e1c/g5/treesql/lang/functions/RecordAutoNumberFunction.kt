/*
 * Validates and types the parameterless record auto-number function. Parameter checking requires
 * the call to sit directly in a select-list item. It then finds the nearest enclosing
 * SelectStatement and requires that statement to create a temporary table, to have exactly one
 * union part and to hold at most one such call in its select list. Each broken rule raises a
 * validation exception whose message names the term in the query's language alias. The result type
 * is an integer-like decimal.
 */
package com.e1c.g5.treesql.lang.functions

import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.treesql.ast.FakeNode
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.expressions.FunctionExpression
import com.e1c.g5.treesql.ast.expressions.IFunctionExpressionDescription
import com.e1c.g5.treesql.ast.statements.ExpressionSelectListItem
import com.e1c.g5.treesql.ast.statements.SelectStatement
import com.e1c.g5.treesql.domain.QueryTerms
import com.e1c.g5.treesql.internal.lang.functions.FunctionSignature
import com.e1c.g5.treesql.internal.lang.functions.IFunctionTypeComputationDependencies
import com.e1c.g5.treesql.internal.lang.functions.TreeSqlFunction
import com.e1c.g5.treesql.internal.lang.messages
import com.e1c.g5.treesql.lang.createValidationException

/**
 * The signature has an empty parameter list, so a call takes no arguments.
 */
object RecordAutoNumberFunction : TreeSqlFunction(QueryTerms.RECORD_AUTO_NUMBER, FunctionSignature(emptyList())) {
    override fun getNodeDescription(): IFunctionExpressionDescription = RecordAutoNumberFunctionExpression.Description

    override fun checkParameterDeclarations(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression) {
        // Only a direct ExpressionSelectListItem parent passes, so a call nested inside another
        // expression in the select list is rejected.
        if (node.parent !is ExpressionSelectListItem) {
            throw (node.createValidationException(messages.record_auto_number_function_can_be_used_only_in_select_list(QueryTerms.RECORD_AUTO_NUMBER.inLang(dependencies.langAlias))))
        }

        @Suppress("LocalVariableName")
        var _select: SelectStatement? = null
        run {
            // The walk starts at the node itself and climbs one parent per step; reaching a node
            // whose parent is FakeNode ends the search with no match.
            var curNode: IQueryNode = node
            while (true) {
                if (curNode is SelectStatement) {
                    _select = curNode
                    break
                }

                if (curNode.parent == FakeNode) {
                    break
                }

                curNode = curNode.parent
            }
        }

        // A missing enclosing SelectStatement raises IllegalArgumentException, not a validation
        // exception.
        val select = _select ?: throw IllegalArgumentException("Enclosing scope not found for $node (${node::class.java})")

        if (!select.isTempTableCreation()) {
            throw (node.createValidationException(messages.record_auto_number_function_can_be_used_only_in_temp_table_creation_queries(QueryTerms.RECORD_AUTO_NUMBER.inLang(dependencies.langAlias))))
        }

        if (select.unionParts.size != 1) {
            throw (node.createValidationException(messages.record_auto_number_function_can_not_be_used_in_queries_with_unions(QueryTerms.RECORD_AUTO_NUMBER.inLang(dependencies.langAlias))))
        }

        // take(2) ends the scan after a second match, which is enough to tell one call from
        // several; the node being checked is among the matches, so one call gives 1 and passes,
        // and two calls give 2 and fail.
        val recordAutoNumberItems = select.unionParts
            .single()
            .selectList
            .asSequence()
            .filter { it is ExpressionSelectListItem && it.expression is RecordAutoNumberFunctionExpression }
            .take(2)

        if (recordAutoNumberItems.count() > 1) {
            throw (node.createValidationException(messages.record_auto_number_function_can_be_used_at_most_once(QueryTerms.RECORD_AUTO_NUMBER.inLang(dependencies.langAlias))))
        }
    }

    override fun getType(dependencies: IFunctionTypeComputationDependencies, node: FunctionExpression): TypeMirrorDomain = TypeMirrorDomain.create(dependencies.typeMap, dependencies.typeMap.decimal, DecimalTypeDescriptor.INT_LIKE)
}
