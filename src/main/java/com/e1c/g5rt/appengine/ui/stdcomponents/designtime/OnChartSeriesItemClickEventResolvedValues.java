/*
 * Stores runtime value metadata already resolved for the DataItem and Series properties of a chart
 * series item click event, keyed by the English name of each term. The typed getters and setters
 * wrap the generic ones. OnChartSeriesItemClickEventInstanceRtMetadataProducer reads DataItem and
 * Series from here and uses any value found in place of the model's own.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnChartSeriesItemClickEventConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class OnChartSeriesItemClickEventResolvedValues implements IResolvedPropertyValues {
	protected final Map<String, IValueRtMetadata> values;

	{
		values = new LinkedHashMap<>();
	}

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		// Returns null for a name that was never set.
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		Preconditions.checkNotNull(value);

		// A name may be set only once: put hands back the old value, so a repeat throws
		// IllegalStateException, and checkNotNull rejects null values before the map is touched.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	public void setResolvedDataItem(IValueRtMetadata value) {
		setResolvedValue(OnChartSeriesItemClickEventConstants.DATAITEM_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDataItem() {
		return getResolvedValue(OnChartSeriesItemClickEventConstants.DATAITEM_PROPERTY_TERM.en());
	}

	public void setResolvedSeries(IValueRtMetadata value) {
		setResolvedValue(OnChartSeriesItemClickEventConstants.SERIES_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedSeries() {
		return getResolvedValue(OnChartSeriesItemClickEventConstants.SERIES_PROPERTY_TERM.en());
	}
}
