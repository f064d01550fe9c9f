/*
 * Drops all source rows when a new information-register view gains a period-end field that its row
 * source lacked. The condition needs four things: the view carries INFORMATION_REGISTER, both the
 * new view and its row source have a periodicity field, the new view has a PERIOD_END field, and
 * the row source has none.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.migration

import com._1c.dmf.comparator.predicates.CommonPredicates
import com._1c.dmf.comparator.predicates.IPredicate
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.dsl.Expressions
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder

internal object InformationRegisterPeriodEndFixFromOldDisableFilter : IFilterG5Converter {
    override fun getConvertCondition(
    ): IPredicate<in INewViewParametersHolder, in IG5MigrationComparisonContext> {
        // Example: an old view with only a periodicity field and a new view with periodicity and
        // periodEnd fields match. If the old view already had periodEnd, the final not fails and
        // this filter is not applied.
        return CommonPredicates.and(
            CommonPredicates.has(InformationRegisterMigrationParameters.INFORMATION_REGISTER),
            ConverterPredicates.hasField(CommonPredicates.has(InformationRegisterMigrationParameters.PERIODICITY)),
            ConverterPredicates.rowSource(ConverterPredicates.hasField(CommonPredicates.has(InformationRegisterMigrationParameters.PERIODICITY))),
            ConverterPredicates.hasField(CommonPredicates.has(InformationRegisterMigrationParameters.PERIOD_END)),
            CommonPredicates.not(ConverterPredicates.rowSource(
                ConverterPredicates.hasField(CommonPredicates.has(InformationRegisterMigrationParameters.PERIOD_END)))))
    }

    // A filter that is always false, so no source rows pass
    override fun createFilter(
        context: IG5MigrationComparisonContext,
        newView: INewViewParametersHolder,
    ): IExpression {
        return Expressions.constant(false)
    }
}
