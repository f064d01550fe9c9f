/*
 * Matches a table marked with
 * RELATED_TO_ENTITY_TABLE_SHOULD_BE_CLEARED_IF_PERMISSIONS_FIELDS_CHANGED whose row source has no
 * field tagged with PERMISSIONS_COMPUTE_DATA_FIELD. For such a table it returns a constant false
 * filter. The filter ignores its arguments, so everything depends on the condition.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration

import com._1c.dmf.comparator.predicates.CommonPredicates
import com._1c.dmf.comparator.predicates.IPredicate
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.dsl.Expressions
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration.Parameters.RELATED_TO_ENTITY_TABLE_SHOULD_BE_CLEARED_IF_PERMISSIONS_FIELDS_CHANGED
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters.PERMISSIONS_COMPUTE_DATA_FIELD
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder

@ProcessScope
object EntityPermissionsOutdatedDataFilterConverter : IFilterG5Converter {

    override fun getConvertCondition(): IPredicate<INewViewParametersHolder, IG5MigrationComparisonContext> {
        // A row source with even one field carrying PERMISSIONS_COMPUTE_DATA_FIELD fails the
        // negated check, so this converter does not apply to it.
        return CommonPredicates.and(
            CommonPredicates.has(
                RELATED_TO_ENTITY_TABLE_SHOULD_BE_CLEARED_IF_PERMISSIONS_FIELDS_CHANGED
            ),
            ConverterPredicates.rowSource(
                CommonPredicates.not(
                    ConverterPredicates.hasField(
                        CommonPredicates.has(
                            PERMISSIONS_COMPUTE_DATA_FIELD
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
        // No row satisfies false, so every row of a matching table fails this filter.
        return Expressions.constant(false)
    }
}
