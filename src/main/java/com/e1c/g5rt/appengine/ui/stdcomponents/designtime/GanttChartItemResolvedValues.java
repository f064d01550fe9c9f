/*
 * Holds pre-resolved metadata for the four Gantt chart item properties, keyed by each property's
 * English name. The named setters and getters delegate to the generic pair, so a value stored
 * through either path is found through the other. A property can be set only once, and an unset
 * one reads as null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GanttChartItemConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class GanttChartItemResolvedValues implements IResolvedPropertyValues
{

	/**
	 * Map {property_name} - {value}
	 */
	protected final Map<String, IValueRtMetadata> values;

	public GanttChartItemResolvedValues()
	{
		values = new LinkedHashMap<>();
	}

	@Override
	public IValueRtMetadata getResolvedValue(String propertyName)
	{
		return values.get(propertyName);
	}

	@Override
	public void setResolvedValue(String propertyName, IValueRtMetadata value)
	{
		// A null value is rejected with NullPointerException before the map is touched. A repeat
		// set throws IllegalStateException, but put has already replaced the earlier value by
		// then, so the later value is the one kept.
		Preconditions.checkNotNull(value);
		if (values.put(propertyName, value) != null)
		{
			throw new IllegalStateException();
		}
	}

	public void setResolvedName(IValueRtMetadata value)
	{
		// Keys use the English form of the term; a direct call to setResolvedValue must use the
		// same form to be found by these getters.
		setResolvedValue(GanttChartItemConstants.NAME_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedName()
	{
		return getResolvedValue(GanttChartItemConstants.NAME_PROPERTY_TERM.en());
	}
	public void setResolvedData(IValueRtMetadata value)
	{
		setResolvedValue(GanttChartItemConstants.DATA_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedData()
	{
		return getResolvedValue(GanttChartItemConstants.DATA_PROPERTY_TERM.en());
	}
	public void setResolvedIntervals(IValueRtMetadata value)
	{
		setResolvedValue(GanttChartItemConstants.INTERVALS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedIntervals()
	{
		return getResolvedValue(GanttChartItemConstants.INTERVALS_PROPERTY_TERM.en());
	}
	public void setResolvedChildItems(IValueRtMetadata value)
	{
		setResolvedValue(GanttChartItemConstants.CHILDITEMS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedChildItems()
	{
		return getResolvedValue(GanttChartItemConstants.CHILDITEMS_PROPERTY_TERM.en());
	}

}
