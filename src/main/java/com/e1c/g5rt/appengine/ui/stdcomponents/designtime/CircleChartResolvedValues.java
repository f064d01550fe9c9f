/*
 * Stores resolved inner-radius metadata for circle chart instances, keyed by the English property
 * name, with each name settable only once.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CircleChartConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class CircleChartResolvedValues extends SerialChartResolvedValues {
	/**
	 * Ordered map read and written only by the overrides below.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) 
	{
		// Null is rejected, so a null lookup result reliably means "not resolved".
		Preconditions.checkNotNull(value);
		// Setting the same name twice throws IllegalStateException after the new value has already
		// replaced the old one.
		if (values.put(propName, value) != null){
			throw new IllegalStateException();
		}	
	}

	public void setResolvedInnerRadius(IValueRtMetadata value) {
		setResolvedValue(CircleChartConstants.INNERRADIUS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedInnerRadius() {
		return getResolvedValue(CircleChartConstants.INNERRADIUS_PROPERTY_TERM.en());
	}

}
