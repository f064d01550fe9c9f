/*
 * Holds runtime value metadata already resolved for a chart legend item click event, keyed by
 * property name; the legend item accessors use the English name of its term as the key, each name
 * may be set only once, and looking up a name never set gives null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OnChartLegendItemClickEventConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class OnChartLegendItemClickEventResolvedValues implements IResolvedPropertyValues {
	/**
	 * LinkedHashMap keeps entries in the order they were set.
	 */
	protected final Map<String, IValueRtMetadata> values;

	{
		values = new LinkedHashMap<>();
	}

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		Preconditions.checkNotNull(value);

		// put returns the previous value, so setting the same name a second time throws
		// IllegalStateException; a null value is refused before that by checkNotNull with a
		// NullPointerException.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	public void setResolvedLegendItem(IValueRtMetadata value) {
		setResolvedValue(OnChartLegendItemClickEventConstants.LEGENDITEM_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedLegendItem() {
		return getResolvedValue(OnChartLegendItemClickEventConstants.LEGENDITEM_PROPERTY_TERM.en());
	}
}
