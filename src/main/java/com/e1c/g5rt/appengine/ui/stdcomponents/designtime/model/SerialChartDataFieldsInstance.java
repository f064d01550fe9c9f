/*
 * Declares the data fields of a serial chart: key and value are DataBinding over
 * ChartDataFieldInstance, and color is a plain EObject. Each has a getter and setter that feature
 * ids 0, 1 and 2 of SerialChartDataFieldsPackage also address.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.BaseObjectInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the SerialChartDataFields properties and events named in SerialChartDataFieldsConstants.
 */
public interface SerialChartDataFieldsInstance extends BaseObjectInstance {

	DataBinding<ChartDataFieldInstance> getKey();

	void setKey(DataBinding<ChartDataFieldInstance> value);

	DataBinding<ChartDataFieldInstance> getValue();

	void setValue(DataBinding<ChartDataFieldInstance> value);

	EObject getColor();

	void setColor(EObject value);

}
