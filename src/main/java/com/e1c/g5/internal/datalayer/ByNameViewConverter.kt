/*
 * Picks the source view that feeds each new view during a migration and turns it into a single row
 * source with the alias ByName. namesMap renames a view by its local name, so a new view can be
 * fed from a differently named source view.
 */
package com.e1c.g5.internal.datalayer

import com._1c.dmf.comparator.predicates.CommonPredicates
import com._1c.dmf.comparator.predicates.IPredicate
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder
import com.e1c.g5rt.types.utils.QName

internal class ByNameViewConverter(
    private val namesMap: Map<String, String>
) : IViewConverter {

    override fun getConvertCondition(): IPredicate<in INewViewParametersHolder, in IViewComparisonContext> =
        CommonPredicates.alwaysTrue()

    override fun createRowSources(
        context: IViewComparisonContext, newView: INewViewParametersHolder
    ): Collection<IFromListItemParametersHolderImpl> {
        // Only the local part of the name is looked up in namesMap. The namespace of the new view
        // is kept, so the replacement stays in the same namespace.
        val replacedName = namesMap[newView.name.name]?.let { QName.create(newView.name.namespace, it) }
        // When the source model has no such view, no row source is produced and the new view gets
        // no rows from this converter.
        val refViewOptional = context.sourceModel.findView(replacedName ?: newView.name)
            ?: return emptySet()

        return refViewOptional.createFromListItemBuilder(context).buildAsSingletonSet("ByName", context)
    }

}
