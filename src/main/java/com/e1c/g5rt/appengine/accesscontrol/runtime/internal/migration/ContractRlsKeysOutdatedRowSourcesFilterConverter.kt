/*
 * Matches the RLS keys table of an existing contract view whose old form had neither the
 * permissions data column nor the implementation-type field. For such a table it returns a filter
 * that no row satisfies. createFilter reads neither the context nor the view, so the whole
 * decision is made in getConvertCondition.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration

import com._1c.dmf.comparator.predicates.CommonPredicates
import com._1c.dmf.comparator.predicates.IPredicate
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.dsl.Expressions
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration.Parameters.CONTRACT_RLS_KEYS_TABLE
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Correlations
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder

object ContractRlsKeysOutdatedRowSourcesFilterConverter : IFilterG5Converter {

    override fun getConvertCondition(): IPredicate<INewViewParametersHolder, IG5MigrationComparisonContext> {
        // All three parts must hold. The view is not new, and it carries the
        // CONTRACT_RLS_KEYS_TABLE marker. No field of the old view is named
        // RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME or RLS_KEYS_CONTRACT_IMPLEMENTATION_TYPE_NAME. An
        // old view that has just one of these two fields fails the check.
        return CommonPredicates.and(
            CommonPredicates.not(
                Correlations.isNewView()
            ),
            CommonPredicates.has(CONTRACT_RLS_KEYS_TABLE),
            Correlations.oldView(
                CommonPredicates.not(
                    CommonPredicates.hasItem(
                        CommonPredicates.or(
                            CommonPredicates.eq(
                                ConverterPredicates.fieldNameTerm(),
                                CommonPredicates.value(AccessControlCommonConstants.RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME)
                            ),
                            CommonPredicates.eq(
                                ConverterPredicates.fieldNameTerm(),
                                CommonPredicates.value(AccessControlCommonConstants.RLS_KEYS_CONTRACT_IMPLEMENTATION_TYPE_NAME)
                            )
                        )
                    )
                )
            )
        )
    }

    override fun createFilter(
        context: IG5MigrationComparisonContext,
        view: INewViewParametersHolder,
    ): IExpression {
        // A constant false expression, so every row of a matching table fails the filter
        // regardless of its values.
        return Expressions.constant(false)
    }
}
