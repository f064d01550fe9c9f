/*
 * Extends the ChartSeries model object with a single data-bound axis property.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the ChartXYSeries properties and events named in ChartXYSeriesConstants.
 */
public interface ChartXYSeriesInstance extends ChartSeriesInstance {

	DataBinding<EObject> getAxis();

	void setAxis(DataBinding<EObject> value);

}
