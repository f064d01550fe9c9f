/*
 * Stores resolved metadata for a speedometer chart's Value, DisplayedValue and MinimumValue, keyed
 * by the English form of each property term. The typed getters and setters all go through the
 * name-based pair, and the producers read them to decide whether a descriptor's own value still
 * has to be converted.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SpeedometerChartConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class SpeedometerChartResolvedValues extends
		SerialChartResolvedValues
{

	/**
	 * Insertion-ordered map from English property name to resolved metadata; the name-based
	 * overrides below read and write only this map.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();


	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		return values.get(propName);
	}

	/**
	 * Null is rejected with NullPointerException by Preconditions, and a second put under a name
	 * already present throws IllegalStateException, so each property can be resolved only once per
	 * container.
	 */
	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value)
	{
		Preconditions.checkNotNull(value);
		if (values.put(propName, value) != null)
			throw new IllegalStateException();
	}

	public void setResolvedValue(IValueRtMetadata value)
	{
		setResolvedValue(SpeedometerChartConstants.VALUE_PROPERTY_TERM.en(), value);
	}

	/**
	 * Returns null when nothing was resolved for Value, which makes the producers fall back to the
	 * descriptor's value.
	 */
	public IValueRtMetadata getResolvedValue()
	{
		return getResolvedValue(SpeedometerChartConstants.VALUE_PROPERTY_TERM.en());
	}

	public void setResolvedDisplayedValue(IValueRtMetadata value)
	{
		setResolvedValue(SpeedometerChartConstants.DISPLAYEDVALUE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDisplayedValue()
	{
		return getResolvedValue(SpeedometerChartConstants.DISPLAYEDVALUE_PROPERTY_TERM.en());
	}
	public void setResolvedMinimumValue(IValueRtMetadata value)
	{
		setResolvedValue(SpeedometerChartConstants.MINIMUMVALUE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedMinimumValue()
	{
		return getResolvedValue(SpeedometerChartConstants.MINIMUMVALUE_PROPERTY_TERM.en());
	}



}
