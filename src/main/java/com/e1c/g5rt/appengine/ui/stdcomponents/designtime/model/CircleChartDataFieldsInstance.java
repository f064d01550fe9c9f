/*
 * Extends the serial chart data fields object with a marker that is held directly, not wrapped in
 * a DataBinding.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the CircleChartDataFields properties and events named in CircleChartDataFieldsConstants.
 */
public interface CircleChartDataFieldsInstance extends SerialChartDataFieldsInstance {

	EObject getMarker();

	void setMarker(EObject value);

}
