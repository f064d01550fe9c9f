/*
 * Converts an inner view by reusing the inner of the current row source that has the same VIEW_ID
 * parameter value. getConvertCondition checks that such an inner exists. createRowSources then
 * looks it up again and builds a row source from it unchanged.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.views;

import com._1c.dmf.comparator.predicates.CommonPredicates;
import com._1c.dmf.comparator.predicates.IPredicate;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.runtime.migration.Parameters;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5MigrationComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IInnerViewConverter;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.ConverterPredicates;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolder;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.IFromListItemParametersHolderImpl;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel.INewViewParametersHolder;

import java.util.Collection;

import javax.inject.Inject;

@ProcessScope
public final class InnerViewFromOldConverter implements IInnerViewConverter {

	@Inject
	InnerViewFromOldConverter() {

	}

	@SuppressWarnings("squid:S2440")
	@Override
	public IPredicate<INewViewParametersHolder, IG5MigrationComparisonContext> getConvertCondition() {
		// Collects the VIEW_ID values of the row source's inners that have one, skipping inners
		// without it. It then requires the new inner view's own VIEW_ID value to be in that
		// collection.
		return CommonPredicates.contains(
			ConverterPredicates
				.rowSource(
					CommonPredicates.inners(
						CommonPredicates.has(Parameters.VIEW_ID),
						Parameters.VIEW_ID)),
			Parameters.VIEW_ID);
	}

	@Override
	public Collection<IFromListItemParametersHolderImpl> createRowSources(
			IG5MigrationComparisonContext context, INewViewParametersHolder newInnerView) {
		// Looks up by the same VIEW_ID the condition matched, so when the condition held, an inner
		// with that id exists here.
		IFromListItemParametersHolder oldInnerView = context
			.getRowSource()
			.findInner(context, Parameters.VIEW_ID, Parameters.VIEW_ID.value(context, newInnerView));
		// Builds the row source from the old inner without adding parameters. It is named
		// "InnerFromOld" followed by the new inner view's name.
		return oldInnerView
			.createFromListItemBuilder(context)
			.buildAsSingletonSet("InnerFromOld" + newInnerView.getName(), context);
	}
}
