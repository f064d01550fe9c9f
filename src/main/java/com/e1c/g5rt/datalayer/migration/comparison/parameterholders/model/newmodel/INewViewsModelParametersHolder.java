/*
 * Model-level holder for the new views model: it wraps a ViewsModel and gives access to its view
 * holders by QName or as a stream of all items.
 */
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel;

import com._1c.dmf.comparator.parametersholders.model.newmodel.INewEntitiesModelParametersHolder;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.model.ViewsModel;
import com.e1c.g5rt.types.utils.QName;

import java8.util.stream.Stream;

public interface INewViewsModelParametersHolder
	extends INewEntitiesModelParametersHolder<INewViewsModelParametersHolder,
	INewViewParametersHolder, IViewComparisonContext, IG5ComparisonContext> {

	ViewsModel getViewsModel();


	INewViewParametersHolder getView(QName name);

	/**
	 * Nullable counterpart of getView, for lookups that may miss.
	 */
	@Nullable INewViewParametersHolder findView(QName name);


	/**
	 * Returns a stream of all {@link INewViewParametersHolder} within view model.
	 */
	default Stream<INewViewParametersHolder> getViews() {
		// The identity map only retypes the inherited items to INewViewParametersHolder.
		return this.getItems().<INewViewParametersHolder>map(it -> it);
	}

}
