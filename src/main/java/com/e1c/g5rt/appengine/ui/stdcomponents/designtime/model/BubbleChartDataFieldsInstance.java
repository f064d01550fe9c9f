/*
 * Extends the XY chart data fields with a radius, held as a string-typed DataBinding.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

public interface BubbleChartDataFieldsInstance extends XYChartDataFieldsInstance {
  	DataBinding<String> getRadius();

	void setRadius(DataBinding<String> value);

}
