/*
 * Holds the resolved values for a serial chart's data fields in insertion order, keyed by the
 * English form of each property term. The key, value and color accessors are shorthands that go
 * through the two string-keyed methods, so all of them share one map.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SerialChartDataFieldsConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class SerialChartDataFieldsResolvedValues implements IResolvedPropertyValues {

	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName) {
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value) {
		// A null value fails here with a NullPointerException, and a second value for the same
		// name throws IllegalStateException, so each property is resolved at most once.
		Preconditions.checkNotNull(value);
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}
	
	public void setResolvedKey(IValueRtMetadata value) {
		setResolvedValue(SerialChartDataFieldsConstants.KEY_PROPERTY_TERM.en(),value);
	}
	
	public IValueRtMetadata getResolvedKey() {
		return getResolvedValue(SerialChartDataFieldsConstants.KEY_PROPERTY_TERM.en());
	}
	
	/**
	 * Differs from the two-argument setter only by arity, and writes only the value property.
	 */
	public void setResolvedValue(IValueRtMetadata value) {
		setResolvedValue(SerialChartDataFieldsConstants.VALUE_PROPERTY_TERM.en(),value);
	}
	
	public IValueRtMetadata getResolvedValue() {
		return getResolvedValue(SerialChartDataFieldsConstants.VALUE_PROPERTY_TERM.en());
	}
	
	public void setResolvedColor(IValueRtMetadata value) {
		setResolvedValue(SerialChartDataFieldsConstants.COLOR_PROPERTY_TERM.en(),value);
	}
	
	public IValueRtMetadata getResolvedColor() {
		return getResolvedValue(SerialChartDataFieldsConstants.COLOR_PROPERTY_TERM.en());
	}

}
