/*
 * Adds series and legend slots to the chart's resolved-value container, keeping them in its own
 * insertion-ordered map keyed by the English form of each property term.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SerialChartConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class SerialChartResolvedValues extends ChartResolvedValues {

	/**
	 * Both overrides below use only this map, so a value set under any name on this object is
	 * found here.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();
	
	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Null is rejected, and setting the same name twice throws IllegalStateException.
		Preconditions.checkNotNull(value);
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	public void setResolvedSeries(IValueRtMetadata value) {
		setResolvedValue(SerialChartConstants.SERIES_PROPERTY_TERM.en(),value);
	}
	
	public IValueRtMetadata getResolvedSeries() {		
		return getResolvedValue(SerialChartConstants.SERIES_PROPERTY_TERM.en());
	}
	
	public void setResolvedLegend(IValueRtMetadata value) {
		setResolvedValue(SerialChartConstants.LEGEND_PROPERTY_TERM.en(),value);
	}
	
	public IValueRtMetadata getResolvedLegend() {
		return getResolvedValue(SerialChartConstants.LEGEND_PROPERTY_TERM.en());
	}
}
