/*
 * Declares the model object for a dynamic list field, with expression, alias, presentation,
 * filter, sorting, row data and simple filter settings, an allowed filter values limitation and
 * search usage. It matches DynamicListCollectionFieldInstance except that it has no limit and adds
 * sorting settings and search usage. Every property except the presentation is wrapped in
 * DataBinding.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.impl.DynamicListFieldInstanceImpl}.
 */
public interface DynamicListFieldInstance extends BaseObjectInstance {
	DataBinding<String> getExpression();
	void setExpression(DataBinding<String> newExpression);
	DataBinding<String> getAlias();
	void setAlias(DataBinding<String> newAlias);
	EObject getPresentation();
	void setPresentation(EObject newPresentation);
	DataBinding<EObject> getDisplayInFiltersSettings();
	void setDisplayInFiltersSettings(DataBinding<EObject> newDisplayInFiltersSettings);
	/**
	 * Sorting settings and search usage exist only here and not on the collection field. Code
	 * shared by the two field kinds cannot rely on them.
	 */
	DataBinding<Boolean> getDisplayInSortingSettings();
	void setDisplayInSortingSettings(DataBinding<Boolean> newDisplayInSortingSettings);
	DataBinding<Boolean> getIncludeInRowData();
	void setIncludeInRowData(DataBinding<Boolean> newIncludeInRowData);
	DataBinding<EObject> getDisplayInSimpleFilters();
	void setDisplayInSimpleFilters(DataBinding<EObject> newDisplayInSimpleFilters);
	DataBinding<AllowedFilterValuesLimitationDescriptionInstance> getAllowedFilterValuesLimitation();
	void setAllowedFilterValuesLimitation(DataBinding<AllowedFilterValuesLimitationDescriptionInstance> newAllowedFilterValuesLimitation);
	DataBinding<EObject> getInSearchUsage();
	void setInSearchUsage(DataBinding<EObject> newInSearchUsage);
}
