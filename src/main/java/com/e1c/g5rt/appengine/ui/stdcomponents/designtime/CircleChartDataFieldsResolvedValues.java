/*
 * Per-run store of resolved marker metadata for circle chart data fields, keyed by the English
 * property name, where each name may be set only once.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CircleChartDataFieldsConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class CircleChartDataFieldsResolvedValues extends SerialChartDataFieldsResolvedValues {
	/**
	 * The overridden get and set use only this map, keeping insertion order, so lookups through
	 * them see only values stored through them.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) 
	{
		// Null is refused, so a null from getResolvedValue always means the name was never set.
		Preconditions.checkNotNull(value);
		// A second set for the same name throws IllegalStateException, but put has already
		// replaced the stored value by then.
		if (values.put(propName, value) != null){
			throw new IllegalStateException();
		}	
	}

	public void setResolvedMarker(IValueRtMetadata value) {
		setResolvedValue(CircleChartDataFieldsConstants.MARKER_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedMarker() {
		return getResolvedValue(CircleChartDataFieldsConstants.MARKER_PROPERTY_TERM.en());
	}

}
