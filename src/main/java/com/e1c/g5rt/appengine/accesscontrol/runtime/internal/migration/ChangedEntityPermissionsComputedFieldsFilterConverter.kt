/*
 * Builds a migration filter for tables tied to an entity, matching rows whose permissions compute
 * data field holds the undefined value. The converter applies only when the view carries the
 * clearing parameter, the main entity view's permissions compute data fields changed, and the
 * current row source has a field marked with the permissions compute data parameter. createFilter
 * depends on that last check to find the field. Parameters is written with its full package name
 * in two places because a Parameters object in this package supplies the other parameters.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration

import com._1c.dmf.comparator.predicates.CommonPredicates
import com._1c.dmf.comparator.predicates.IPredicate
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.runtime.migration.AccessPermissionsMigrationUtils
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder
import com.e1c.g5rt.types.base.UndefinedG5Type

/**
 * Discovers changed entity access permissions data and compute fields sources and filters data using permissions_compute field
 */
@ProcessScope
object ChangedEntityPermissionsComputedFieldsFilterConverter : IFilterG5Converter {

    /**
     * All three predicates must hold. The row source check guarantees the field that createFilter
     * looks up.
     */
    override fun getConvertCondition(): IPredicate<INewViewParametersHolder, IG5MigrationComparisonContext> {
        return CommonPredicates.and(
            CommonPredicates.has(Parameters.RELATED_TO_ENTITY_TABLE_SHOULD_BE_CLEARED_IF_PERMISSIONS_FIELDS_CHANGED),
            hasChangedPermissionsComputeFields(),
            ConverterPredicates.rowSource(
                ConverterPredicates.hasField(
                    CommonPredicates.has(com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters.PERMISSIONS_COMPUTE_DATA_FIELD)
                )
            )
        )
    }

    /**
     * Builds an equality test against the undefined value. A row with any defined permissions
     * compute value does not match.
     */
    override fun createFilter(context: IG5MigrationComparisonContext, view: INewViewParametersHolder): IExpression {
        val rowSource = context.getRowSource()
        return rowSource.find(context, com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters.PERMISSIONS_COMPUTE_DATA_FIELD)
            .expression.eq(UndefinedG5Type.VALUE_INSTANCE)
    }

    /**
     * Resolves the entity main view from the new model and reports whether the migration utilities
     * see its permissions compute data fields as changed.
     */
    private fun hasChangedPermissionsComputeFields(): IPredicate<INewViewParametersHolder, IViewComparisonContext> {
        return IPredicate { context: IViewComparisonContext, view: INewViewParametersHolder ->
            val mainViewName = Parameters.ENTITY_MAIN_VIEW.value(context, view)
            val mainView = view.getModel(context).getView(mainViewName)
            AccessPermissionsMigrationUtils.permissionsComputeDataFieldsWereChanged(context, mainView)
        }
    }
}
