/*
 * Holds resolved property metadata for a chart legend, keyed by the English name of the property
 * term. The typed setters and getters for location and opacity go through the generic pair. A
 * missing entry reads as null, which ChartLegendInstanceRtMetadataProducer treats as not resolved.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartLegendConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChartLegendResolvedValues implements IResolvedPropertyValues {

	/**
	 * LinkedHashMap keeps entries in the order they were set.
	 */
	protected final Map<String, IValueRtMetadata> values;

	public ChartLegendResolvedValues() {
		values = new LinkedHashMap<>();
	}

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// Null values are rejected with NullPointerException, so a null from the getter means the
		// name was not set.
		Preconditions.checkNotNull(value);
		// Each name may be set once; a second set for the same name throws IllegalStateException.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	public void setResolvedLocation(IValueRtMetadata value) {
		setResolvedValue(ChartLegendConstants.LOCATION_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedLocation() {
		return getResolvedValue(ChartLegendConstants.LOCATION_PROPERTY_TERM.en());
	}

	public void setResolvedOpacity(IValueRtMetadata value) {
		setResolvedValue(ChartLegendConstants.OPACITY_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedOpacity() {
		return getResolvedValue(ChartLegendConstants.OPACITY_PROPERTY_TERM.en());
	}

}
