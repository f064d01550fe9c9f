/*
 * Turns a reference to the slice-last virtual view into a read of mainView's table plus a
 * predicate on its period fields under tableAlias. The predicate depends on the single parameter.
 * When it is missing or evaluates to Undefined, only records whose PeriodEnd equals the period
 * type's maximum are kept. Otherwise, the records whose interval contains the given period are
 * kept.
 */
package com.e1c.g5.treesql.virtualview.impl

import com.e1c.g5.datalayer.views.INamedView
import com.e1c.g5.treesql.ComputationResult
import com.e1c.g5.treesql.ast.expressions.CompareExpression
import com.e1c.g5.treesql.ast.expressions.CompareOperator
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalMultiExpression
import com.e1c.g5.treesql.ast.expressions.logical.LogicalOperator
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.FieldExpression
import com.e1c.g5.treesql.ast.misc.asSynthetic
import com.e1c.g5.treesql.ast.statements.supplementary.ViewParameterValue
import com.e1c.g5.treesql.virtualview.ITableWithPredicateVirtualViewProcessing
import com.e1c.g5.treesql.virtualview.ITableWithPredicateVirtualViewProcessing.TableWithPredicate
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessing
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.types.base.UndefinedG5Type
import com.e1c.g5rt.types.utils.DateTimeUtils

/**
 * Срез последних периодического регистра сведений: записи главного набора, действующие на дату параметра Period.
 * A record is in effect from its Period up to (not including) its PeriodEnd, the Period of the next record of the same
 * key; the last record of a key has the maximum value of [periodType] as PeriodEnd. Without a period (Undefined), the
 * slice holds the last records.
 */
class InformationRegisterSliceLastProcessing(
    private val mainView: INamedView,
    private val periodFieldName: String,
    private val periodEndFieldName: String,
    private val periodType: IG5Type
) : ITableWithPredicateVirtualViewProcessing {

    override fun process(
        context: IVirtualViewProcessing.IProcessingContext,
        tableAlias: String,
        parameters: List<ViewParameterValue>
    ): TableWithPredicate {
        // singleOrNull gives null both for no parameters and for more than one, and both cases are
        // handled as no period.
        val period = parameters.singleOrNull()?.value
        val periodEnd = FieldExpression(tableAlias, periodEndFieldName).asSynthetic()
        val predicate = if (period == null || isUndefined(context, period)) {
            CompareExpression(CompareOperator.EQ, periodEnd, ConstantExpression.host(DateTimeUtils.getMaxValue(periodType)!!), true)
        } else {
            // The predicate is Period <= p AND p < PeriodEnd. If a key has records starting at
            // periods 10 and 50, the first has PeriodEnd 50, so p = 30 keeps only the first and p
            // = 50 keeps only the second.
            LogicalMultiExpression.create(
                LogicalOperator.AND,
                CompareExpression(CompareOperator.LESS_OR_EQ, FieldExpression(tableAlias, periodFieldName).asSynthetic(), period.deepCopyRaw(false) as IExpression, true),
                CompareExpression(CompareOperator.LESS, period.deepCopyRaw(false) as IExpression, periodEnd, true)
            )
        }
        return TableWithPredicate(mainView.qNames.en(), predicate)
    }

    private fun isUndefined(context: IVirtualViewProcessing.IProcessingContext, period: IExpression): Boolean {
        val computed = context.constComputer.compute(period, true)
        // Only a period that the constant computer evaluates to Undefined counts as undefined. A
        // period it cannot compute, or computes to any other value, gets the period predicate.
        return computed is ComputationResult.Computed && computed.result == UndefinedG5Type.VALUE_INSTANCE
    }
}
