/*
 * Holds pre-resolved runtime value metadata for the Item and Interval properties of a Gantt chart
 * click event, keyed by the English names of their terms. The overrides below serve both generic
 * lookup and store from this class's own map, and OnGanttChartClickEventInstanceRtMetadataProducer
 * uses any value found here in place of the model's.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.ComponentEventResolvedValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnGanttChartClickEventConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class OnGanttChartClickEventResolvedValues extends ComponentEventResolvedValues {
	protected final Map<String, IValueRtMetadata> values;

	{
		values = new LinkedHashMap<>();
	}

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		// Gives null for a name that was never set.
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		Preconditions.checkNotNull(value);

		// Each name may be stored once: a non-null previous value from put triggers
		// IllegalStateException, and checkNotNull refuses null values first.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	/**
	 * The typed setters go through setResolvedValue, so the once-only rule also applies to Item
	 * and Interval.
	 */
	public void setResolvedItem(IValueRtMetadata value) {
		setResolvedValue(OnGanttChartClickEventConstants.ITEM_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedItem() {
		return getResolvedValue(OnGanttChartClickEventConstants.ITEM_PROPERTY_TERM.en());
	}

	public void setResolvedInterval(IValueRtMetadata value) {
		setResolvedValue(OnGanttChartClickEventConstants.INTERVAL_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedInterval() {
		return getResolvedValue(OnGanttChartClickEventConstants.INTERVAL_PROPERTY_TERM.en());
	}
}
