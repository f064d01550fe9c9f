/*
 * Builds a migration filter for a contract RLS keys table when the permissions-compute data fields
 * of some contract implementations have changed. getConvertCondition requires three things: the
 * CONTRACT_RLS_KEYS_TABLE marker, at least one changed implementation for the contract main view,
 * and an implementation-type field in the row source. createFilter resolves the main view again
 * from CONTRACT_MAIN_VIEW and the holder's model. It then turns the changed implementations into a
 * NOT IN expression over that field. The condition and the filter resolve the main view the same
 * way, so they agree on which implementations count as changed.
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
import java.util.stream.Collectors

@ProcessScope
object ChangedPermissionsComputedContractImplementationFieldsRlsKeysFilterConverter : IFilterG5Converter {

    override fun getConvertCondition(): IPredicate<INewViewParametersHolder, IG5MigrationComparisonContext> {
        return CommonPredicates.and(
            CommonPredicates.has(CONTRACT_RLS_KEYS_TABLE),
            hasChangedPermissionsComputeImplementationsFields(),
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
        // Collecting into a set merges implementations that share a reference type, so each type
        // appears once in the value list.
        val changedImplementations = ContractMigrationUtils.implementationsWithChangedPermissionsComputeDataFields(
            context,
            mainView
        )
            .stream()
            .map { implementation -> implementation.typePack.referenceType }
            .collect(Collectors.toSet())
        // getField takes the English form of the constant, and the condition's check for a field
        // with this name is what this lookup relies on.
        val implementationFieldExpression = context.rowSource
            .getField(AccessControlCommonConstants.RLS_KEYS_CONTRACT_IMPLEMENTATION_TYPE_NAME.en()).expression
        // With changed types A and B the result is field NOT IN (A, B), so a row keyed by A or B
        // fails it and a row keyed by C passes. When the condition gates this call, the value list
        // has at least one entry.
        return implementationFieldExpression.notInValues(changedImplementations)
    }

    private fun hasChangedPermissionsComputeImplementationsFields(): IPredicate<INewViewParametersHolder, IViewComparisonContext> {
        // Yields true only when the main view has at least one implementation with changed
        // permissions-compute data fields. Only emptiness matters here, so the implementations are
        // not mapped to reference types.
        return IPredicate { context, view ->
            val mainViewName = CONTRACT_MAIN_VIEW.value(context, view)
            val mainView = view.getModel(context).getView(mainViewName)
            val changedImplementations = ContractMigrationUtils.implementationsWithChangedPermissionsComputeDataFields(
                context,
                mainView
            )
            changedImplementations.isNotEmpty()
        }
    }
}
