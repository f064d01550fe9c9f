/*
 * Declares the ChartSeries model object, a typed base object with a name and two data-bound
 * properties.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the ChartSeries properties and events named in ChartSeriesConstants.
 */
public interface ChartSeriesInstance extends BaseObjectInstance, EG5TypedValue {

	/**
	 * The name is held directly, while the legend display and data fields are wrapped in a
	 * DataBinding.
	 */
	EObject getName();

	void setName(EObject value);

	DataBinding<EObject> getDisplayInLegend();

	void setDisplayInLegend(DataBinding<EObject> value);

	DataBinding<EObject> getDataFields();

	void setDataFields(DataBinding<EObject> value);

}
