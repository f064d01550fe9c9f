/*
 * Rewrites the expressions of a query tree so each one has the nature its position expects, either
 * value or predicate. Nodes are visited on leave, so children are handled before their parents,
 * and the start node itself is skipped. An ExpressionNatureListener attached to the iterator
 * supplies the nature expected at the current position. With useDbTypes, boolean constants are
 * first swapped for their DBMS form. Any expression that still mismatches is then converted and
 * put back through iterator.replace.
 */
package com.e1c.g5.treesql.internal.lang.transformation

import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror
import com.e1c.g5.datalayer.typemirrors.dbms.DB_TYPE_MAP
import com.e1c.g5.treesql.ast.ExpressionNature
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.astprocessing.ExpressionNatureListener
import com.e1c.g5.treesql.astprocessing.nodeIterator
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

class PredicateNormalizer(
    private val converterProvider: IValueDbConverterProvider,
    typeCalculator: ITypeCalculator,
    private val useDbTypes: Boolean
) {

    /**
     * Always returns DB_TYPE_MAP, whatever the value of useDbTypes.
     */
    private fun getTypeMap(): PrimitiveTypeMap = DB_TYPE_MAP

    private val predicateToValueConverter =
        PredicateToValueConverter(converterProvider, typeCalculator, useDbTypes)

    fun normalize(startNode: IQueryNode) {
        val expressionNatureListener = ExpressionNatureListener()

        val iterator = startNode.nodeIterator(
            includeStartNode = false,
            emitOnEnter = false,
            emitOnLeave = true,
            propertyListeners = listOf(expressionNatureListener)
        )
        while (iterator.hasNext()) {
            // Nodes that are not expressions are passed over.
            var expression: IExpression = iterator.next() as? IExpression ?: continue

            // Every expression is expected to have a nature from the listener. A missing one
            // throws IllegalStateException.
            val expectedNature = expressionNatureListener.currentNatureAndNullDistinction?.nature
                ?: throw IllegalStateException()

            // Boolean constants are replaced by their DBMS representation
            if (useDbTypes && expression is ConstantExpression) {
                if (getTypeMap().getTypeMirror(expression.value) == getTypeMap().boolean) {
                    val dbBooleanConverter = converterProvider.getConverter(PrimitiveTypeNature.Boolean)
                    // The replacement constant holds the converter's DB value. The nature check
                    // below is then made against this new expression, not the original.
                    expression = ConstantExpression.Description.arbitrary(dbBooleanConverter.convertToDb(expression.value as Boolean))
                    iterator.replace(expression)
                }
            }

            // Expressions that already match the expected nature are left as they are.
            if (expression.description.nature == expectedNature) continue

            val normalized = when (expectedNature) {
                ExpressionNature.VALUE -> predicateToValueConverter.convertToValue(expression)
                ExpressionNature.PREDICATE -> convertToPredicate(expression)
            }

            iterator.replace(normalized)
        }
    }

    /**
     * Wraps a value as a predicate by comparing it for equality with a true constant. The node is
     * detached from its parent so it can serve as an operand, and the comparison keeps the node's
     * position.
     */
    private fun convertToPredicate(node: IExpression): IExpression {
        // create predicate expression `SomeThing = true ($expression)`
        return CompareExpression(CompareOperator.EQ, node.withoutParent(), predicateToValueConverter.createBoolConst(true, node), true)
            .withPosition(node.position)
    }
}
