/*
 * Builds the filter that selects the rows lying after the current row in a cursor's direction. It
 * takes an ordering, the current row's values, the cursor direction and whether the current row is
 * included, and returns one OR-of-ANDs expression per union part. Host constants are first
 * converted to base values. createCompare and createEquals build each term, and a null constant is
 * replaced with IS NULL, IS NOT NULL or a boolean constant, depending on where the DBMS sorts
 * nulls. A builder keeps only its three constructor arguments and lives for a single call.
 */
package com.e1c.g5.treesql.cursor

import com.e1c.g5.datalayer.misc.OrderDirection
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter
import com.e1c.g5.datalayer.typemirrors.PrimitiveTypeMap
import com.e1c.g5.datalayer.typemirrors.basevalues.getTypeMirror
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.ExpressionBase
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.check.IsNullExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.misc.IDeepCopyable
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.convertHostValueToBase
import com.e1c.g5rt.utils.common.LangAlias

class CursorBuilder private constructor(private val typeMirrorRegistry: ITypeMirrorLookup,
                                        private val baseValueConverter: BaseValueConverter<*>,
                                        private val dbmsNullsOrder: NullsOrder) {
    companion object {
        @JvmStatic
        fun createCursorCondition(typeMirrorRegistry: ITypeMirrorLookup,
                                  baseValueConverter: BaseValueConverter<*>,
                                  dbmsNullsOrder: NullsOrder,
                                  order: List<OrderItem>,
                                  currentValues: List<ConstantExpression>,
                                  direction: CursorDirection,
                                  includeCurrent: Boolean): List<IExpression> {
            val builder = CursorBuilder(typeMirrorRegistry, baseValueConverter, dbmsNullsOrder)
            return builder.createCursorCondition(order, currentValues, direction, includeCurrent)
        }
    }

    private val typeMap: PrimitiveTypeMap
        get() = typeMirrorRegistry.typeMap

    private fun createCursorCondition(order: List<OrderItem>,
                                      currentValuesMayBeHost: List<ConstantExpression>,
                                      direction: CursorDirection,
                                      includeCurrent: Boolean): List<IExpression> {
        // Each order item needs exactly one current value, and the order must not be empty;
        // otherwise require throws IllegalArgumentException.
        require(order.isNotEmpty())
        require(order.size == currentValuesMayBeHost.size)

        val currentValues = currentValuesMayBeHost.mapIndexed { index, node ->
            convertHostConstant(node, index)
        }

        // for each union part:
        // (a > @a) OR (a = @a AND b > @b) OR (a = @a AND b = @b AND c > @c) ...
        val outList = ArrayList<IExpression>()
        // The number of union parts comes from the first order item, and every item's expressions
        // list is indexed with the same unionPartIndex, so every item must have at least that many
        // expressions.
        for (unionPartIndex in 0 until order.first().expressions.size) {
            val outSubList = ArrayList<IExpression>()
            // Holds the equality conditions of all earlier items in this union part and grows by
            // one after each non-last item.
            val prevItemEquals = ArrayList<IDeepCopyable>() // accumulate equals prev items conditions
            for (orderItemIndex in order.indices) {
                val orderItem = order[orderItemIndex]
                val sourceExpression = orderItem.expressions[unionPartIndex]
                val currentValue = currentValues[orderItemIndex]
                val lastItem = orderItemIndex == order.lastIndex

                // Each AND term gets fresh deep copies of the earlier equalities, so no node
                // object is shared between terms or union parts.
                val andList = prevItemEquals.mapTo(ArrayList<IExpression>(prevItemEquals.size)) { it.deepCopyRaw(false) as IExpression }

                val orderDirection = getActualDirection(orderItem.direction, direction)
                val nextItemExpr = when (orderDirection) {
                    OrderDirection.ASC -> {
                        // Only the last item uses the inclusive operator, so the current row
                        // itself matches in exactly one term. For example, with (a ASC, b ASC),
                        // values (1, 2), Forward and includeCurrent, the result is (a > 1) OR (a =
                        // 1 AND b >= 2).
                        val compare = if (includeCurrent && lastItem) CompareOperator.GREATER_OR_EQ else CompareOperator.GREATER
                        createCompare(compare, sourceExpression, currentValue)
                    }
                    OrderDirection.DESC -> {
                        val compare = if (includeCurrent && lastItem) CompareOperator.LESS_OR_EQ else CompareOperator.LESS
                        createCompare(compare, sourceExpression, currentValue)
                    }
                }
                andList.add(nextItemExpr)

                outSubList.add(LogicalMultiExpression.Description.create(LogicalOperator.AND, andList))

                // The last item needs no equality, because no later term would use it.
                if (!lastItem) {
                    val equalsExpr = createEquals(sourceExpression, currentValue)
                    prevItemEquals.add(equalsExpr as IDeepCopyable)
                }
            }
            outList.add(LogicalMultiExpression.Description.create(LogicalOperator.OR, outSubList))
        }

        return outList
    }

    private fun convertHostConstant(node: ConstantExpression, index: Int): ConstantExpression {
        if (!node.isHost) {
            return node
        }
        // A host constant with a null value fails requireNotNull, and a failed conversion reports
        // the value's index in its message.
        val newBaseValue = convertHostValueToBase(
            baseValueConverter,
            requireNotNull(node.value), // null host value is prohibited
            LangAlias.English,
            null) { "Invalid current value with index $index" }

        return ConstantExpression.Description.arbitrary(newBaseValue)
    }

    private fun createCompare(operator: CompareOperator,
                              sourceExpression: IExpression,
                              constValue: ConstantExpression): IExpression {
        // A non-null constant gives an ordinary comparison of copies of both sides.
        if (typeMap.getTypeMirror(constValue.value) != typeMap.null_) {
            return CompareExpression(
                operator,
                sourceExpression.deepCopyRaw(false) as IExpression,
                constValue.deepCopyRaw(false) as ConstantExpression,
                false
            )
        } else {
            // null constant: the comparison result depends on where the DBMS places nulls
            val dbOrder = when (dbmsNullsOrder) {
                // With nulls sorted first, null is the lowest value and the operator keeps its
                // meaning. With nulls sorted last, the operator is mirrored, so that the mapping
                // below can always treat null as the lowest value.
                NullsOrder.First -> operator
                NullsOrder.Last -> {
                    when(operator) {
                        CompareOperator.LESS -> CompareOperator.GREATER
                        CompareOperator.LESS_OR_EQ -> CompareOperator.GREATER_OR_EQ
                        CompareOperator.GREATER -> CompareOperator.LESS
                        CompareOperator.GREATER_OR_EQ -> CompareOperator.LESS_OR_EQ

                        else -> throw IllegalArgumentException()
                    }
                }
            }

            // With null as the lowest value, x < null matches nothing, x <= null means x IS NULL,
            // x > null means x IS NOT NULL, and x >= null matches everything. For example, under
            // NullsOrder.Last, LESS becomes GREATER and yields IS NOT NULL.
            return when(dbOrder) {
                CompareOperator.LESS -> ConstantExpression.Description.boolFalse()
                CompareOperator.LESS_OR_EQ -> IsNullExpression(sourceExpression.deepCopyRaw(false) as IExpression, false)
                CompareOperator.GREATER -> IsNullExpression(sourceExpression.deepCopyRaw(false) as IExpression, true)
                CompareOperator.GREATER_OR_EQ -> ConstantExpression.Description.boolTrue()

                else -> throw IllegalArgumentException()
            }
        }
    }

    /**
     * An equality against a null constant becomes IS NULL, because "=" cannot match a null.
     */
    private fun createEquals(sourceExpression: IExpression, constValue: ConstantExpression): ExpressionBase {
        if (typeMap.getTypeMirror(constValue.value) != typeMap.null_) {
            return CompareExpression(
                CompareOperator.EQ,
                sourceExpression.deepCopyRaw(false) as IExpression,
                constValue.deepCopyRaw(false) as ConstantExpression,
                false
            )
        } else {
            return IsNullExpression(sourceExpression.deepCopyRaw(false) as IExpression, false)
        }
    }

    /**
     * A backward cursor reverses the direction of every order item, so the same construction
     * selects the rows before the current one.
     */
    private fun getActualDirection(orderDirection: OrderDirection,
                                   cursorDirection: CursorDirection): OrderDirection {
        if (cursorDirection == CursorDirection.Forward) {
            return orderDirection
        }
        return when(orderDirection) {
            OrderDirection.ASC -> OrderDirection.DESC
            OrderDirection.DESC -> OrderDirection.ASC
        }
    }
}
