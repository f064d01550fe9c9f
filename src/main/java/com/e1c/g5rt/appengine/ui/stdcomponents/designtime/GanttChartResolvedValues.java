/*
 * Holds pre-resolved metadata for ten Gantt chart properties, from Source and TableLocation to
 * Columns and RowCommands, keyed by English property name in insertion order. Both generic
 * accessors are overridden to work on the map declared here, and each named setter and getter pair
 * routes through them. A property reads as null until set, and setting it a second time throws.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GanttChartConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class GanttChartResolvedValues extends ComponentResolvedValues
{

	/**
	 * Map {property_name} - {value}
	 */
	protected final Map<String, IValueRtMetadata> values;

	public GanttChartResolvedValues()
	{
		// LinkedHashMap keeps properties in the order they were set, so iterating the protected
		// map follows set order.
		values = new LinkedHashMap<>();
	}

	/**
	 * Returns null for a property never set, including any name outside these ten; no default is
	 * filled in here.
	 */
	@Override
	public IValueRtMetadata getResolvedValue(String propertyName)
	{
		return values.get(propertyName);
	}

	@Override
	public void setResolvedValue(String propertyName, IValueRtMetadata value)
	{
		// Null is rejected with NullPointerException before any change. A duplicate set throws
		// IllegalStateException only after put has stored the new value, so the map then holds the
		// later value.
		Preconditions.checkNotNull(value);
		if (values.put(propertyName, value) != null)
		{
			throw new IllegalStateException();
		}
	}

	/**
	 * Each named pair keys by the term's English form, matching values stored through
	 * setResolvedValue under that same English string.
	 */
	public void setResolvedSource(IValueRtMetadata value)
	{
		setResolvedValue(GanttChartConstants.SOURCE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedSource()
	{
		return getResolvedValue(GanttChartConstants.SOURCE_PROPERTY_TERM.en());
	}
	public void setResolvedTableLocation(IValueRtMetadata value)
	{
		setResolvedValue(GanttChartConstants.TABLELOCATION_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedTableLocation()
	{
		return getResolvedValue(GanttChartConstants.TABLELOCATION_PROPERTY_TERM.en());
	}
	public void setResolvedVerticalScroll(IValueRtMetadata value)
	{
		setResolvedValue(GanttChartConstants.VERTICALSCROLL_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedVerticalScroll()
	{
		return getResolvedValue(GanttChartConstants.VERTICALSCROLL_PROPERTY_TERM.en());
	}
	public void setResolvedRowCommandsDisplayKind(IValueRtMetadata value)
	{
		setResolvedValue(GanttChartConstants.ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedRowCommandsDisplayKind()
	{
		return getResolvedValue(GanttChartConstants.ROWCOMMANDSDISPLAYKIND_PROPERTY_TERM.en());
	}
	/**
	 * Scale and AllowedScales live under separate keys, so setting one leaves the other unset.
	 */
	public void setResolvedScale(IValueRtMetadata value)
	{
		setResolvedValue(GanttChartConstants.SCALE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedScale()
	{
		return getResolvedValue(GanttChartConstants.SCALE_PROPERTY_TERM.en());
	}
	public void setResolvedHorizontalScroll(IValueRtMetadata value)
	{
		setResolvedValue(GanttChartConstants.HORIZONTALSCROLL_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedHorizontalScroll()
	{
		return getResolvedValue(GanttChartConstants.HORIZONTALSCROLL_PROPERTY_TERM.en());
	}
	public void setResolvedAllowedScales(IValueRtMetadata value)
	{
		setResolvedValue(GanttChartConstants.ALLOWEDSCALES_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedAllowedScales()
	{
		return getResolvedValue(GanttChartConstants.ALLOWEDSCALES_PROPERTY_TERM.en());
	}
	public void setResolvedDisplayedRange(IValueRtMetadata value)
	{
		setResolvedValue(GanttChartConstants.DISPLAYEDRANGE_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDisplayedRange()
	{
		return getResolvedValue(GanttChartConstants.DISPLAYEDRANGE_PROPERTY_TERM.en());
	}
	public void setResolvedColumns(IValueRtMetadata value)
	{
		setResolvedValue(GanttChartConstants.COLUMNS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedColumns()
	{
		return getResolvedValue(GanttChartConstants.COLUMNS_PROPERTY_TERM.en());
	}
	public void setResolvedRowCommands(IValueRtMetadata value)
	{
		setResolvedValue(GanttChartConstants.ROWCOMMANDS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedRowCommands()
	{
		return getResolvedValue(GanttChartConstants.ROWCOMMANDS_PROPERTY_TERM.en());
	}

}
