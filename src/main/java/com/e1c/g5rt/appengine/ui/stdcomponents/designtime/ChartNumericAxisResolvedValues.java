/*
 * Stores resolved property values for a numeric chart axis, keyed by each property term's English
 * name in an insertion-ordered map. The typed accessors for Integer, Minimum and Maximum all go
 * through the shared getResolvedValue/setResolvedValue pair, so each property can be set only
 * once.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartNumericAxisConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChartNumericAxisResolvedValues extends ChartAxisResolvedValues {

	
	/**
	 * Values of resolved properties
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName){
		// Null means the property was never resolved.
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value){
		Preconditions.checkNotNull(value);
		// put returns the previous mapping, so setting the same name a second time throws
		// IllegalStateException. By then the new value has already replaced the old one in the
		// map.
		if (values.put(propName, value) != null) {
			throw new IllegalStateException();
		}
	}

	public void setResolvedInteger(IValueRtMetadata value){
		setResolvedValue(ChartNumericAxisConstants.INTEGER_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedInteger(){
		return getResolvedValue(ChartNumericAxisConstants.INTEGER_PROPERTY_TERM.en());
	}

	public void setResolvedMinimum(IValueRtMetadata value){
		setResolvedValue(ChartNumericAxisConstants.MINIMUM_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedMinimum(){
		return getResolvedValue(ChartNumericAxisConstants.MINIMUM_PROPERTY_TERM.en());
	}

	public void setResolvedMaximum(IValueRtMetadata value){
		setResolvedValue(ChartNumericAxisConstants.MAXIMUM_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedMaximum(){
		return getResolvedValue(ChartNumericAxisConstants.MAXIMUM_PROPERTY_TERM.en());
	}

}
