/*
 * Resolved-value container for funnel series that extends the chart series container but keeps
 * entries in its own map, with null rejected and names set only once.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChartFunnelSeriesResolvedValues extends ChartSeriesResolvedValues {

	/**
	 * This map hides the inherited field of the same name; the overrides below read and write only
	 * this one.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata md) {
		Preconditions.checkNotNull(md);
		// As in the parent type, the new value is already stored when a duplicate name raises
		// IllegalStateException.
		if (values.put(propName, md) != null) throw new IllegalStateException();
	}

}
