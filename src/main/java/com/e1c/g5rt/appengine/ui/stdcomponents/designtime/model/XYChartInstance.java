/*
 * Model interface for an XY chart. It extends the serial chart with bound arrays of X and Y axes
 * and a BSL handler for clicks on an axis item, each with a matching setter.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

/**
 * Model object of the EMF model, implemented by {@link com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.impl.XYChartInstanceImpl}.
 */
public interface XYChartInstance extends SerialChartInstance {
	DataBinding<ArrayModel> getXAxes();
	void setXAxes(DataBinding<ArrayModel> newXAxes);
	DataBinding<ArrayModel> getYAxes();
	void setYAxes(DataBinding<ArrayModel> newYAxes);
	BslHandler getOnAxisItemClick();
	void setOnAxisItemClick(BslHandler newOnAxisItemClick);
}
