/*
 * Extends the serial chart model with five funnel-specific settings: inner and outer markers,
 * relative and absolute percentages, and alignment. Each setting is a DataBinding over a plain
 * EObject.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * Model object of the FunnelChart properties and events named in FunnelChartConstants.
 */
public interface FunnelChartInstance extends SerialChartInstance {

	DataBinding<EObject> getDisplayInnerMarkers();

	void setDisplayInnerMarkers(DataBinding<EObject> value);

	DataBinding<EObject> getDisplayOuterMarkers();

	void setDisplayOuterMarkers(DataBinding<EObject> value);

	/**
	 * Relative and absolute percentages are separate settings, each with its own binding.
	 */
	DataBinding<EObject> getDisplayRelativePercentages();

	void setDisplayRelativePercentages(DataBinding<EObject> value);

	DataBinding<EObject> getDisplayAbsolutePercentages();

	void setDisplayAbsolutePercentages(DataBinding<EObject> value);

	DataBinding<EObject> getAlign();

	void setAlign(DataBinding<EObject> value);

}
