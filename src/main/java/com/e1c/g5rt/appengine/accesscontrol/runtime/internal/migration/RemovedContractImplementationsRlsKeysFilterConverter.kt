/*
 * Builds a migration filter for a contract RLS keys table when implementations have been removed
 * from the contract. The condition requires the CONTRACT_RLS_KEYS_TABLE marker and a non-empty
 * result of ContractMigrationUtils.removedImplementations for the main view named by
 * CONTRACT_MAIN_VIEW. It also requires an implementation-type field in the row source.
 * createFilter repeats the same main-view lookup and builds a NOT IN expression from the removed
 * implementations over that field.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration

import com._1c.dmf.comparator.predicates.CommonPredicates
import com._1c.dmf.comparator.predicates.IPredicate
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration.Parameters.CONTRACT_MAIN_VIEW
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration.Parameters.CONTRACT_RLS_KEYS_TABLE
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.runtime.migration.ContractMigrationUtils
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder
import com.e1c.g5rt.types.utils.QName

@ProcessScope
object RemovedContractImplementationsRlsKeysFilterConverter : IFilterG5Converter {

    override fun getConvertCondition(): IPredicate<INewViewParametersHolder, IG5MigrationComparisonContext> {
        return CommonPredicates.and(
            CommonPredicates.has(CONTRACT_RLS_KEYS_TABLE),
            hasRemovedImplementations(),
            ConverterPredicates.rowSource(
                CommonPredicates.hasItem(
                    CommonPredicates.eq(
                        ConverterPredicates.fieldNameTerm(),
                        CommonPredicates.value(
                            AccessControlCommonConstants.RLS_KEYS_CONTRACT_IMPLEMENTATION_TYPE_NAME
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
        val mainViewName = CONTRACT_MAIN_VIEW.value(context, view)
        val mainView = view.getModel(context).getView(mainViewName)
        // If removed implementations R1 and R2 are returned, the filter becomes field NOT IN (R1,
        // R2). Rows keyed by R1 or R2 fail it, and all other rows pass.
        val removedImplementations = ContractMigrationUtils.removedImplementations(context, mainView)
        val implementationFieldExpression = context.rowSource
            .getField(AccessControlCommonConstants.RLS_KEYS_CONTRACT_IMPLEMENTATION_TYPE_NAME.en()).expression
        return implementationFieldExpression.notInValues(removedImplementations)
    }

    private fun hasRemovedImplementations(): IPredicate<INewViewParametersHolder, IViewComparisonContext> {
        // Recomputes the removed implementations for each holder and checks only emptiness. An
        // empty result keeps this converter from applying, so when this condition gates
        // createFilter its value list is non-empty.
        return IPredicate { context, view ->
            val mainViewName = CONTRACT_MAIN_VIEW.value(context, view)
            val mainView = view.getModel(context).getView(mainViewName)
            val removedImplementations = ContractMigrationUtils.removedImplementations(context, mainView)
            removedImplementations.isNotEmpty()
        }
    }
}
