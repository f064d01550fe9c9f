/*
 * Joins the generic new-attribute holder with the G5 field holder for a table field of the new
 * model. It fixes the view, model and context types so that both hierarchies share one field type.
 */
package com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.newmodel;

import com._1c.dmf.comparator.parametersholders.model.newmodel.INewAttributeParametersHolder;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.views.ITableField;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IG5ComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.contexts.IViewComparisonContext;
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.model.IFieldParametersHolder;

public interface INewFieldParametersHolder
	extends INewAttributeParametersHolder<ITableField, INewViewsModelParametersHolder, INewViewParametersHolder,
	INewFieldParametersHolder, IViewComparisonContext, IG5ComparisonContext>,
	IFieldParametersHolder<INewViewParametersHolder, IViewComparisonContext> {

	@Nullable Object getDefaultValue();

	String getFullFieldName();

	ITableField getField();


	/**
	 * Alias for getOwner under the view comparison context, narrowed to return the owning view
	 * holder.
	 */
	default INewViewParametersHolder getOwnView(final IViewComparisonContext context) {
		return this.getOwner(context);
	}

}
