/*
 * Turns sliced parameter names into sealed constant or logical expressions built from the values
 * of domain parameters. Each public method looks the name up in slicedParameters and fetches the
 * domain value, either from domainParameters or, for derivative value slices, from constComputer.
 * It then cuts that value with the slicer and wraps the result as expressions. Results are kept
 * per instance in three maps, so repeated calls return the same object. isListParameter tells a
 * caller whether to use getValue or the two list methods for a given name.
 */
package com.e1c.g5.treesql.execution.impl

import com.e1c.g5.datalayer.misc.ParameterName
import com.e1c.g5.treesql.IConstComputer
import com.e1c.g5.treesql.ast.sealDeep
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.TupleExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ListParameterSlice
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ParameterSlice
import com.e1c.g5.treesql.internal.lang.transformation.compound.expressions.ValueParameterSlice
import com.e1c.g5.treesql.lang.parameters.ParameterMetaContainer
import com.e1c.g5.treesql.lang.parameters.TreeSqlParameter

internal class ParameterValueProvider(
    private val slicer: BaseValueSlicer,
    private val slicedParameters: Map<String, ParameterSlice>,
    private val domainParameters: ParameterMetaContainer,
    private val constComputer: IConstComputer,
) : IParameterValueProvider {

    override fun getValue(slicedName: String): ConstantExpression {
        // An unknown name throws NoSuchElementException from getValue, and a list slice fails the
        // require below with IllegalArgumentException.
        val slice = slicedParameters.getValue(slicedName)
        require(slice is ValueParameterSlice)
        return cachedValues.getOrPut(slicedName) {
            val domainValue =
                getDomainParameterValue(slice.domainName, slice.derivative)
            // Cuts the whole domain value down to the part that the slice's essence addresses for
            // its slot.
            val slicedValue = slicer.slice(domainValue, slice.essence.forSlot(slice.slot))
            // The sealed expression is what gets cached, so every later call with this name
            // returns this same instance.
            ConstantExpression.Description.arbitrary(slicedValue).sealDeep()
        }
    }

    /**
     * A non-derivative parameter is cast to SingleValue, so passing a list parameter here ends in
     * ClassCastException.
     */
    private fun getDomainParameterValue(
        domainName: ParameterName,
        derivative: Boolean
    ): Any? =
        if (derivative) {
            // Derivative parameters are computed from the main name alone instead of being read
            // from domainParameters.
            constComputer.computeDerivativeParameter(domainName.mainName)
        } else {
            (domainParameters.getParameter(domainName) as TreeSqlParameter.SingleValue).value
        }

    override fun getListCompareExpression(slicedName: String, listCompare: CompareExpression): IExpression {
        val slice = slicedParameters.getValue(slicedName)
        require(slice is ListParameterSlice)
        val domainValue = domainParameters.getParameter(slice.domainName)
        // Throws IllegalStateException if the domain parameter behind a list slice does not hold a
        // list.
        check(domainValue is TreeSqlParameter.ListValue)
        // Resolved before the cache lookup, so an ordering operator throws even when a cached
        // entry could exist.
        val wrapOperator = getListLogicalWrappingOperator(listCompare.operator)
        // The operator is part of the key because EQ and NOT_EQ build different trees for the same
        // name.
        val key = CompareListCacheKey(slicedName, listCompare.operator)
        // With more than one target, each list item becomes a tuple compared component by
        // component.
        val useTuples = slice.targets.size > 1
        // A multi-target slice can only be compared against a tuple on the left side
        check(listCompare.first is TupleExpression || !useTuples)
        // Example: EQ over two items with targets t1 and t2 gives (c1 = a.t1 AND c2 = a.t2) OR (c1
        // = b.t1 AND c2 = b.t2); NOT_EQ swaps AND and OR at both levels.
        return cachedListCompareExpressions.getOrPut(key) {
            val itemCompares = domainValue.values.map { valueItem ->
                if (useTuples) {
                    // Tuple component i is paired with target i, so the tuple needs at least as
                    // many components as the slice has targets.
                    val targetCompares = slice.targets.mapIndexed { targetIndex, target ->
                        CompareExpression(
                            operator = listCompare.operator,
                            first = (listCompare.first as TupleExpression).components[targetIndex].deepCopyRaw(true) as IExpression,
                            second = ConstantExpression.Description.arbitrary(
                                slicer.slice(valueItem, target)
                            ),
                            validateType = true,
                        )
                    }
                    LogicalMultiExpression.Description.create(
                        getListLogicalInnerOperator(listCompare.operator),
                        targetCompares,
                    )
                } else {
                    // With a single target, single() picks it and the whole left side is compared
                    // with one constant per item.
                    CompareExpression(
                        operator = listCompare.operator,
                        first = listCompare.first.deepCopyRaw(true) as IExpression,
                        second = ConstantExpression
                            .Description
                            .arbitrary(slicer.slice(valueItem, slice.targets.single())),
                        validateType = true,
                    )
                }
            }
            LogicalMultiExpression.Description.create(wrapOperator, itemCompares).sealDeep()
        }
    }

    // Joins the per-item comparisons: some item must match for EQ, no item may match for NOT_EQ
    private fun getListLogicalWrappingOperator(compareOperator: CompareOperator): LogicalOperator =
        when (compareOperator) {
            CompareOperator.EQ -> LogicalOperator.OR
            CompareOperator.NOT_EQ -> LogicalOperator.AND
            // Ordering operators are rejected for lists with IllegalAccessException.
            CompareOperator.LESS_OR_EQ, CompareOperator.LESS, CompareOperator.GREATER, CompareOperator.GREATER_OR_EQ -> throw IllegalAccessException()
        }

    // Joins the per-component comparisons of one tuple item
    internal fun getListLogicalInnerOperator(compareOperator: CompareOperator): LogicalOperator =
        when (compareOperator) {
            // For EQ every component must match, while for NOT_EQ one differing component makes
            // the tuples unequal.
            CompareOperator.EQ -> LogicalOperator.AND
            CompareOperator.NOT_EQ -> LogicalOperator.OR
            CompareOperator.LESS_OR_EQ, CompareOperator.LESS, CompareOperator.GREATER, CompareOperator.GREATER_OR_EQ -> throw IllegalAccessException()
        }

    override fun getListExpressions(slicedName: String): List<IExpression> {
        val slice = slicedParameters.getValue(slicedName)
        require(slice is ListParameterSlice)
        return cachedListExpressions.getOrPut(slicedName) {
            val domainValue =
                domainParameters.getParameter(slice.domainName)
            check(domainValue is TreeSqlParameter.ListValue)
            // Yields one expression per list item, in list order: a bare constant for a single
            // target, otherwise a tuple of constants ordered like the targets.
            domainValue.values.map { valueItem ->
                val targetValues = slice.targets.map { target ->
                    ConstantExpression.Description.arbitrary(slicer.slice(valueItem, target))
                }
                (targetValues.singleOrNull() ?: TupleExpression(targetValues)).sealDeep()
            }
        }
    }

    /**
     * An unknown name throws instead of returning false.
     */
    override fun isListParameter(slicedName: String): Boolean {
        val slice = slicedParameters.getValue(slicedName)
        return slice is ListParameterSlice
    }

    /**
     * These caches belong to the instance and are never cleared, so they assume the parameter
     * values do not change during its lifetime.
     */
    private val cachedValues: MutableMap<String, ConstantExpression> = mutableMapOf()
    private val cachedListCompareExpressions = mutableMapOf<CompareListCacheKey, IExpression>()
    private val cachedListExpressions = mutableMapOf<String, List<IExpression>>()

    /**
     * As a data class it gets equals and hashCode from both fields, which the map lookup by name
     * and operator relies on.
     */
    private data class CompareListCacheKey(
        val slicedName: String,
        val operator: CompareOperator,
    )
}
