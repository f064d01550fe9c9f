/*
 * Turns a boolean predicate expression into a value expression by wrapping it in a CASE that
 * yields true or false constants. convertToValue asks the type calculator whether the predicate
 * can be NULL, builds both constants at the predicate's position, and hands them to
 * convertPredicateToValue. A non-nullable predicate gets an ELSE false branch. A nullable one
 * instead gets a second WHEN NOT branch and no ELSE, so a NULL input stays NULL.
 */
package com.e1c.g5.treesql.internal.lang.transformation

import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverter
import com.e1c.g5.datalayer.mapping.typemapping.IValueDbConverterProvider
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeNature
import com.e1c.g5.treesql.ast.IQueryNode
import com.e1c.g5.treesql.ast.withPosition
import com.e1c.g5.treesql.ast.withoutParent
import com.e1c.g5.treesql.ast.expressions.CaseExpression
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalNotExpression
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.internal.lang.transformation.context.typecalculation.ITypeCalculator

class PredicateToValueConverter(
    converterProvider: IValueDbConverterProvider,
    private val typeCalculator: ITypeCalculator,
    private val useDbTypes: Boolean,
) {
    /**
     * Fetched once at construction and only read by createBoolConst when useDbTypes is set.
     */
    private val booleanConverter: IValueDbConverter = converterProvider.getConverter(PrimitiveTypeNature.Boolean)

    /**
     * The with block binds isNullable as this, which is what gets passed as the nullable flag,
     * e.g. a nullable predicate p becomes CASE WHEN p THEN true WHEN NOT p THEN false END.
     */
    fun convertToValue(node: IExpression): IExpression =
        with(typeCalculator.getExpressionType(node).isNullable) {
            convertPredicateToValue(
                node,
                this,
                createBoolConst(true, node),
                createBoolConst(false, node),
            )
        }

    /**
     * With useDbTypes the boolean is first turned into its database form by booleanConverter and
     * wrapped as an arbitrary constant; otherwise it stays a plain boolean literal.
     */
    fun createBoolConst(value: Boolean, sourceNode: IQueryNode): IExpression =
        if (useDbTypes)
            ConstantExpression.Description.arbitrary(
                booleanConverter.convertToDb(value)
            ).withPosition(sourceNode.position)
        else
            ConstantExpression.Description.bool(value).withPosition(sourceNode.position)

    private fun convertPredicateToValue(
        node: IExpression,
        nullable: Boolean,
        trueValue: IExpression,
        falseValue: IExpression,
    ): IExpression {
        // The predicate is detached from its current parent before it becomes the condition of the
        // first alternative.
        val alternatives: MutableList<CaseExpression.Alternative> = mutableListOf(
            CaseExpression.Alternative(
                node.withoutParent(), trueValue
            ).withPosition(node.position)
        )
        // The NOT branch wraps a deep copy rather than node itself, so the two alternatives do not
        // share one node instance.
        val expr = if (nullable) {
            // A NULL predicate matches neither branch, so the CASE yields NULL instead of false
            val inverted = LogicalNotExpression(
                with(node as IDeepCopyable) { deepCopyRaw(true) } as IExpression).withPosition(
                node.position
            )
            alternatives.add(CaseExpression.Alternative(inverted, falseValue))
            CaseExpression(null, alternatives, null)
        } else
            CaseExpression(null, alternatives, falseValue)
        // The whole CASE takes the predicate's position, as do its alternatives and constants.
        return expr withPosition node.position
    }
}
