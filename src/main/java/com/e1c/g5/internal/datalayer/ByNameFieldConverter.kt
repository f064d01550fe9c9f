/*
 * Supplies the migration expression for each field of a new view. It first looks for a source
 * field with the same name, or with a name taken from namesMap. If none is found, it uses the
 * field's constant default value, and failing that NULL. Fields whose names are listed in
 * excludedFields are left to other converters.
 */
package com.e1c.g5.internal.datalayer

import com._1c.dmf.comparator.converters.ConverterPriority
import com._1c.dmf.comparator.predicates.IPredicate
import com.e1c.g5.datalayer.views.DefaultFieldValue
import com.e1c.g5.treesql.ast.expressions.IExpression
import com.e1c.g5.treesql.dsl.Expressions
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewFieldParametersHolder

internal class ByNameFieldConverter(
    private val namesMap: Map<String, String>,
    private val excludedFields: Set<String>,
) : IFieldConverter {

    override fun getPriority(): ConverterPriority = ConverterPriority.ABSOLUTE

    override fun getConvertCondition(): IPredicate<in INewFieldParametersHolder, in IG5MigrationComparisonContext> {
        // The converter applies unless the name of the predicate's second argument is in
        // excludedFields.
        return IPredicate { _, newField -> !excludedFields.contains(newField.name) }
    }

    override fun getConvertExpression(
        context: IG5MigrationComparisonContext,
        argument: IExpression?,
        newField: INewFieldParametersHolder
    ): IExpression {
        // The lookup key is the owner's name qualified by the field name. For owner Orders, field
        // Total and namesMap {"Orders.Total" to "Sum"}, the source field searched is Sum. Without
        // that entry, the field Total is searched.
        val newName = newField.getOwner(context).name.name + "." + newField.name
        val fieldName = namesMap[newName] ?: newField.name
        // Only a default of kind DefaultFieldValue.Value is computed into a constant. Any other
        // default, or none at all, ends in a NULL constant.
        return context.rowSource.findField(fieldName)?.expression
            ?: newField.field
                ?.defaultValue
                ?.let { (it as? DefaultFieldValue.Value)?.compute() }
                ?.let { Expressions.constant(it) }
            ?: Expressions.constantNull()
    }
}
