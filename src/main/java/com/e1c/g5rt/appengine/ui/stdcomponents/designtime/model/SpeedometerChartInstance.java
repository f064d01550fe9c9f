/*
 * Adds three properties to SerialChartInstance: a bound value, a bound minimum value and a
 * displayed value. The displayed value is the only one held as a plain EObject rather than a
 * DataBinding.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the SpeedometerChart properties and events named in SpeedometerChartConstants.
 */
public interface SpeedometerChartInstance extends SerialChartInstance {

	DataBinding<EObject> getValue();

	void setValue(DataBinding<EObject> value);

	EObject getDisplayedValue();

	void setDisplayedValue(EObject value);

	DataBinding<EObject> getMinimumValue();

	void setMinimumValue(DataBinding<EObject> value);

}
