/*
 * Declares the model object for a field of a dynamic list collection, with expression, alias,
 * limit, presentation, filter and row data settings, and an allowed filter values limitation.
 * Every property except the presentation is wrapped in DataBinding. Expression and alias carry
 * strings, and the limitation carries an AllowedFilterValuesLimitationDescriptionInstance.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the DynamicListCollectionField properties and events named in DynamicListCollectionFieldConstants.
 */
public interface DynamicListCollectionFieldInstance extends BaseObjectInstance {

	DataBinding<String> getExpression();

	void setExpression(DataBinding<String> value);

	DataBinding<String> getAlias();

	void setAlias(DataBinding<String> value);

	DataBinding<EObject> getLimit();

	void setLimit(DataBinding<EObject> value);

	EObject getPresentation();

	void setPresentation(EObject value);

	DataBinding<EObject> getDisplayInFiltersSettings();

	void setDisplayInFiltersSettings(DataBinding<EObject> value);

	DataBinding<Boolean> getIncludeInRowData();

	void setIncludeInRowData(DataBinding<Boolean> value);

	DataBinding<EObject> getDisplayInSimpleFilters();

	void setDisplayInSimpleFilters(DataBinding<EObject> value);

	/**
	 * Ties this model to the AllowedFilterValuesLimitationDescription model, whose instance holds
	 * a filter field attribute and a value expression.
	 */
	DataBinding<AllowedFilterValuesLimitationDescriptionInstance> getAllowedFilterValuesLimitation();

	void setAllowedFilterValuesLimitation(DataBinding<AllowedFilterValuesLimitationDescriptionInstance> value);

}
