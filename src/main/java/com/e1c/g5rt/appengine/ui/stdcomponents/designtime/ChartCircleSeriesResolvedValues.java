/*
 * Stores resolved property metadata for a circle series by property name; null values are refused,
 * and assigning the same name twice throws IllegalStateException.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChartCircleSeriesResolvedValues
	extends ChartSeriesResolvedValues
{

	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value)
	{
		Preconditions.checkNotNull(value);
		if (values.put(propName, value) != null)
		{
			throw new IllegalStateException();
		}
	}
	
}
