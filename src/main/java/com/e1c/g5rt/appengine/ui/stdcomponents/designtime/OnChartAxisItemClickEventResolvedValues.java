/*
 * Keeps resolved metadata for the axis and data item fields of the chart axis item click event,
 * keyed by each term's English name, with typed accessors that go through the generic pair.
 * OnChartAxisItemClickEventInstanceRtMetadataProducer checks these getters before it falls back to
 * the descriptor's own field values.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnChartAxisItemClickEventConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class OnChartAxisItemClickEventResolvedValues 
	implements IResolvedPropertyValues
{

	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	public OnChartAxisItemClickEventResolvedValues() {
	}

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// A null value fails here, so put returning non-null always means a repeated name. The new
		// value is already in the map when IllegalStateException is thrown.
		Preconditions.checkNotNull(value);
		if (this.values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	public void setResolvedAxis(IValueRtMetadata value) {
		setResolvedValue(OnChartAxisItemClickEventConstants.AXIS_PROPERTY_TERM.en(),value);
	}


	public IValueRtMetadata getResolvedAxis() {
		return getResolvedValue(OnChartAxisItemClickEventConstants.AXIS_PROPERTY_TERM.en());
	}

	public void setResolvedDataItem(IValueRtMetadata value) {
		setResolvedValue(OnChartAxisItemClickEventConstants.DATAITEM_PROPERTY_TERM.en(),value);
	}

	public IValueRtMetadata getResolvedDataItem() {
		return getResolvedValue(OnChartAxisItemClickEventConstants.DATAITEM_PROPERTY_TERM.en());
	}
}
