/*
 * Holds the radar chart's resolved property values by property name, with each name settable once
 * and only with a non-null value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Контейнер разрешённых значений свойств.
 */
public class RadarChartResolvedValues extends XYChartResolvedValues
{
	/**
	 * Insertion-ordered map keyed by property name; a name that was never set reads back as null.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		return this.values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value)
	{
		// A null value throws NullPointerException before anything is stored.
		Preconditions.checkNotNull(value);
		// A second set for the same name throws IllegalStateException, but the new value has
		// already replaced the old one by then.
		if (this.values.put(propName, value) != null)
			throw new IllegalStateException();
	}
}
