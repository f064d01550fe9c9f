/*
 * Keeps the resolved metadata of a speedometer series by property name, in insertion order, and
 * allows each name to be set only once.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class SpeedometerChartSeriesResolvedValues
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
		// put returns the previous value, so setting a name twice throws IllegalStateException,
		// and a null value is rejected before the map is touched.
		if(values.put(propName, value) != null)
		{
			throw new IllegalStateException(); // попытка присвоить значение уже имеется
		}
	}
}
