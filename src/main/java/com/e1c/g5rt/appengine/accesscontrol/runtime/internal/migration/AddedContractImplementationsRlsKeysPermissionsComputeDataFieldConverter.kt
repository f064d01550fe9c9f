/*
 * Builds, during migration comparison, the value of the permissions-compute data field of a
 * contract RLS keys table when its rows come from an added contract implementation. The condition
 * picks out such new fields by parameters on the field, its view and the row source. The
 * expression method then reads the settings saved on the contract's main view. For each contract
 * field that maps an attribute for the implementation's entity type, it places a case expression
 * at that field's order position in a structure. Every other position stays undefined.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration

import com._1c.dmf.comparator.converters.ConverterPriority
import com._1c.dmf.comparator.predicates.IPredicate
import com._1c.dmf.comparator.predicates.CommonPredicates.and
import com._1c.dmf.comparator.predicates.CommonPredicates.has
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.dsl.Expressions.`when`
import com.e1c.g5.treesql.dsl.Expressions.caseExpr
import com.e1c.g5.treesql.dsl.Expressions.constant
import com.e1c.g5.treesql.dsl.Expressions.elseExpr
import com.e1c.g5.treesql.dsl.Expressions.structure
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration.Parameters.ADDED_CONTRACT_IMPLEMENTATION_RLS_SOURCES
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration.Parameters.CONTRACT_MAIN_VIEW
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration.Parameters.CONTRACT_RLS_KEYS_TABLE
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants.RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME
import com.e1c.g5rt.appengine.core.entity.common.IEntityType
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters.CONTRACT_FIELDS_FOR_ACCESS_PERMISSIONS_COMPUTE_NAMES_TO_ORDER
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters.CONTRACT_FIELD_FOR_ACCESS_PERMISSIONS_COMPUTE_IMPLS_PARAM
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters.CONTRACT_PERMISSIONS_COMPUTE_DATA_TYPE
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters.PERMISSIONS_COMPUTE_DATA_FIELD
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter
import com.e1c.g5rt.datalayer.migration.comparison.model.TargetModelUtils.targetType
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder
import com.e1c.g5rt.types.base.UndefinedG5Type.VALUE_INSTANCE
import java.util.ArrayList
import java.util.Collections.nCopies

internal object AddedContractImplementationsRlsKeysPermissionsComputeDataFieldConverter : IFieldConverter {

    override fun getPriority() = ConverterPriority.SECONDARY

    /**
     * All three predicates must hold: the field's own view has the contract RLS keys table
     * parameter, the field has the permissions-compute data field parameter, and the row source
     * has the added implementation sources parameter.
     */
    override fun getConvertCondition(): IPredicate<in INewFieldParametersHolder, in IG5MigrationComparisonContext> = and(
            ConverterPredicates.view(has(CONTRACT_RLS_KEYS_TABLE)),
            has(PERMISSIONS_COMPUTE_DATA_FIELD),
            ConverterPredicates.rowSource(has(ADDED_CONTRACT_IMPLEMENTATION_RLS_SOURCES)),
        )

    override fun getConvertExpression(
        context: IG5MigrationComparisonContext, argument: IExpression,
        newField: INewFieldParametersHolder,
    ): IExpression {
        val keysTable = newField.getOwnView(context)
        // The saved settings come from the contract main view named on the keys table, not from
        // the keys table itself.
        val savedRlsParams = keysTable.getModel(context).getView(CONTRACT_MAIN_VIEW.value(context, keysTable))
        val permissionsComputeDt = targetType(CONTRACT_PERMISSIONS_COMPUTE_DATA_TYPE.value(context, savedRlsParams))
        // The cast throws ClassCastException if the row source parameter holds anything other than
        // an entity type.
        val implementationType = context.rowSource.getParameterValue(
            context, ADDED_CONTRACT_IMPLEMENTATION_RLS_SOURCES.name
        ) as IEntityType
        val contractFieldsOrders =
            CONTRACT_FIELDS_FOR_ACCESS_PERMISSIONS_COMPUTE_NAMES_TO_ORDER.value(context, savedRlsParams)
        // nCopies gives a list that cannot be changed, so it is copied into an ArrayList to allow
        // assignment by index. With three contract fields and only the field of order 1 mapped,
        // the result is [undefined, case, undefined].
        val permissionsComputeFieldValues =
            ArrayList<IExpression>(nCopies(contractFieldsOrders.size, constant(VALUE_INSTANCE)))
        // The source column with the stored permissions data; each mapped field reads its own
        // attribute from it.
        val field = context.rowSource
            .getField(RLS_KEYS_PERMISSIONS_DATA_COLUMN_NAME.en()).expression

        // Each pair's second value is used as an index, so it must lie in 0 until the list size,
        // or the assignment throws IndexOutOfBoundsException.
        for (pairNameOrder in contractFieldsOrders) {
            val permissionsComputeField = savedRlsParams.getField(pairNameOrder.first.en())
            val implNamesToAttribute = CONTRACT_FIELD_FOR_ACCESS_PERMISSIONS_COMPUTE_IMPLS_PARAM
                .value(context, permissionsComputeField)
            // A field whose implementations map has no entry for this entity type is skipped and
            // keeps its undefined slot.
            val implementationFieldName = implNamesToAttribute[implementationType] ?: continue
            // An undefined row source value stays undefined instead of taking the attribute
            permissionsComputeFieldValues[pairNameOrder.second] = caseExpr(
                field,
                elseExpr(field.attribute(implementationFieldName)),
                `when`(constant(VALUE_INSTANCE)).then(constant(VALUE_INSTANCE)),
            )
        }

        // The values go into the target structure type in contract-field order.
        return structure(permissionsComputeDt, permissionsComputeFieldValues)
    }

}
