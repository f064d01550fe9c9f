/*
 * Holds resolved runtime metadata for the scale-change event's properties, keyed by the English
 * name of each property term. The NewScale and OldScale accessor pairs wrap the generic
 * getResolvedValue and setResolvedValue. Each key is meant to be set at most once, and the map
 * keeps insertion order.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.ComponentEventResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnGanttChartScaleChangeEventConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class OnGanttChartScaleChangeEventResolvedValues extends ComponentEventResolvedValues{
	
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		// Returns null for a property never set, which the instance producer treats as "not
		// resolved".
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Guava's checkNotNull throws NullPointerException, so null never becomes a stored value
		// and null can only mean "absent".
		Preconditions.checkNotNull(value);
		// put stores the new value before the check, so a second set still replaces the entry and
		// then throws. For example, setResolvedNewScale(a) followed by setResolvedNewScale(b)
		// leaves b stored and raises IllegalStateException.
		if(values.put(propName, value) != null){
			throw new IllegalStateException();
		}
	}
	
	public void setResolvedNewScale(IValueRtMetadata value) {
		setResolvedValue(OnGanttChartScaleChangeEventConstants.NEWSCALE_PROPERTY_TERM.en(), value);
	}
	
	/**
	 * @return NewScale value
	 */
	public IValueRtMetadata getResolvedNewScale() {
		return getResolvedValue(OnGanttChartScaleChangeEventConstants.NEWSCALE_PROPERTY_TERM.en());
	}
	
	public void setResolvedOldScale(IValueRtMetadata value) {
		setResolvedValue(OnGanttChartScaleChangeEventConstants.OLDSCALE_PROPERTY_TERM.en(), value);
	}
	
	/**
	 * @return OldScale value
	 */
	public IValueRtMetadata getResolvedOldScale() {
		return getResolvedValue(OnGanttChartScaleChangeEventConstants.OLDSCALE_PROPERTY_TERM.en());
	}
}
