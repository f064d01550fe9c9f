/*
 * Joins the generic new-entity holder with IViewParametersHolder for a table view of the new
 * model. A single type thus serves both the comparator hierarchy and the G5 view operations, and
 * it also exposes the table view and its qualified names.
 */
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel;

import com._1c.dmf.comparator.parametersholders.model.newmodel.INewEntityParametersHolder;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5.datalayer.views.ITableView;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IViewParametersHolder;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

public interface INewViewParametersHolder
	extends INewEntityParametersHolder<ITableView, ITableField, INewViewsModelParametersHolder,
	INewViewParametersHolder, INewFieldParametersHolder, IViewComparisonContext, IG5ComparisonContext>,
	IViewParametersHolder<INewViewParametersHolder, INewFieldParametersHolder, IViewComparisonContext,
	IG5ComparisonContext> {

	ITableView getView();

	QName getName();

	QNames getQNames();


	/**
	 * Alias for getOwner under the view comparison context; the owner of a view is the views model
	 * holder.
	 */
	default INewViewsModelParametersHolder getModel(final IViewComparisonContext context) {
		return this.getOwner(context);
	}

}
