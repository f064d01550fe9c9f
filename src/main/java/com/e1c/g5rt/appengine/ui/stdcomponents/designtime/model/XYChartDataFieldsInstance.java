/*
 * Model interface for XY chart data fields, adding one Marker reference to the serial-chart data
 * fields it extends.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the XYChartDataFields properties and events named in XYChartDataFieldsConstants.
 */
public interface XYChartDataFieldsInstance extends SerialChartDataFieldsInstance {

	EObject getMarker();

	void setMarker(EObject value);

}
