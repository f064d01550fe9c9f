/*
 * Extends ChartInstance with series and legend, both typed as DataBinding, and two BslHandler
 * values for clicks on series items and on legend items. Series binds an ArrayModel, while legend
 * binds a general EObject.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model;

import com.e1c.g5rt.appengine.core.designtime.model.ArrayModel;
import com.e1c.g5rt.appengine.core.designtime.model.BslHandler;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;

import org.eclipse.emf.ecore.EObject;

/**
 * A chart drawn from series of data: the series, the legend and the click handlers of their items.
 */
public interface SerialChartInstance extends ChartInstance {

	DataBinding<ArrayModel> getSeries();

	void setSeries(DataBinding<ArrayModel> value);

	DataBinding<EObject> getLegend();

	void setLegend(DataBinding<EObject> value);

	BslHandler getOnSeriesItemClick();

	void setOnSeriesItemClick(BslHandler value);

	BslHandler getOnLegendItemClick();

	void setOnLegendItemClick(BslHandler value);
}
