/*
 * Stores metadata resolved ahead of time for chart data field properties, keyed by the property
 * term's English name, and gives typed accessors for valueField and displayedValue. Each name may
 * be set only once, and null metadata is rejected.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartDataFieldConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChartDataFieldResolvedValues implements IResolvedPropertyValues {

	/**
	 * LinkedHashMap keeps entries in insertion order; an unset name reads back as null.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata md) {
		Preconditions.checkNotNull(md);
		// put runs before the check, so setting a name twice throws IllegalStateException but
		// leaves the second value in the map. For example, two calls to setResolvedValueField with
		// A then B end with B stored and an exception thrown.
		if (values.put(propName, md) != null) throw new IllegalStateException();
	}

	/**
	 * The key must match the one that getResolvedValueField and the producer's feature lookup use,
	 * which is the term's English name.
	 */
	public void setResolvedValueField(IValueRtMetadata md) {
		setResolvedValue(ChartDataFieldConstants.VALUEFIELD_PROPERTY_TERM.en(), md);
	}

	public IValueRtMetadata getResolvedValueField() {
		return getResolvedValue(ChartDataFieldConstants.VALUEFIELD_PROPERTY_TERM.en());
	}

	public void setResolvedDisplayedValue(IValueRtMetadata md) {
		setResolvedValue(ChartDataFieldConstants.DISPLAYEDVALUE_PROPERTY_TERM.en(), md);
	}

	public IValueRtMetadata getResolvedDisplayedValue() {
		return getResolvedValue(ChartDataFieldConstants.DISPLAYEDVALUE_PROPERTY_TERM.en());
	}

}
