package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GanttChartIntervalConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stores resolved property values of a Gantt chart interval by property name.
 */
public class GanttChartIntervalResolvedValues implements IResolvedPropertyValues
{

	/**
	 * Internal storage.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

	/**
	 * This returns null for a name that was never set.
	 */
	@Override
	public IValueRtMetadata getResolvedValue(final String propName)
	{
		// Keys are English property terms, the same ones the typed accessors below use, and the
		// map keeps the order in which names were first set.
		return values.get(propName);
	}

	/**
	 * Each property name may be set only once, and the value must not be null.
	 */
	@Override
	public void setResolvedValue(final String propName, final IValueRtMetadata value)
	{
		// A null value throws NullPointerException before the map is touched.
		Preconditions.checkNotNull(value);
		// The put runs before the check. On a duplicate name the map already holds the new value
		// when the exception is thrown.
		if (values.put(propName, value) != null)
		{
			throw new IllegalStateException();
		}
	}

	/**
	 * Set resolved id.
	 *
	 * @param value value to set.
	 */
	public void setResolvedId(final IValueRtMetadata value)
	{
		// The key is the English term, the same key getResolvedId reads.
		setResolvedValue(GanttChartIntervalConstants.ID_PROPERTY_TERM.en(), value);
	}

	/**
	 * Get resolved id.
	 *
	 * @return non-{@code null} if resolved.
	 */
	public IValueRtMetadata getResolvedId()
	{
		return getResolvedValue(GanttChartIntervalConstants.ID_PROPERTY_TERM.en());
	}

	/**
	 * Set resolved name.
	 *
	 * @param value value to set.
	 */
	public void setResolvedName(final IValueRtMetadata value)
	{
		setResolvedValue(GanttChartIntervalConstants.NAME_PROPERTY_TERM.en(), value);
	}

	/**
	 * Get resolved name.
	 *
	 * @return non-{@code null} if resolved.
	 */
	public IValueRtMetadata getResolvedName()
	{
		return getResolvedValue(GanttChartIntervalConstants.NAME_PROPERTY_TERM.en());
	}

	/**
	 * Set resolved color.
	 *
	 * @param value value to set.
	 */
	public void setResolvedColor(final IValueRtMetadata value)
	{
		setResolvedValue(GanttChartIntervalConstants.COLOR_PROPERTY_TERM.en(), value);
	}

	/**
	 * Get resolved color.
	 *
	 * @return non-{@code null} if resolved.
	 */
	public IValueRtMetadata getResolvedColor()
	{
		return getResolvedValue(GanttChartIntervalConstants.COLOR_PROPERTY_TERM.en());
	}

	/**
	 * Set resolved data.
	 *
	 * @param value value to set.
	 */
	public void setResolvedData(final IValueRtMetadata value)
	{
		setResolvedValue(GanttChartIntervalConstants.DATA_PROPERTY_TERM.en(), value);
	}

	/**
	 * Get resolved data.
	 *
	 * @return non-{@code null} if resolved.
	 */
	public IValueRtMetadata getResolvedData()
	{
		return getResolvedValue(GanttChartIntervalConstants.DATA_PROPERTY_TERM.en());
	}

	/**
	 * Set resolved range.
	 *
	 * @param value value to set.
	 */
	public void setResolvedRange(final IValueRtMetadata value)
	{
		setResolvedValue(GanttChartIntervalConstants.RANGE_PROPERTY_TERM.en(), value);
	}

	/**
	 * Get resolved range.
	 *
	 * @return non-{@code null} if resolved.
	 */
	public IValueRtMetadata getResolvedRange()
	{
		return getResolvedValue(GanttChartIntervalConstants.RANGE_PROPERTY_TERM.en());
	}

	/**
	 * Set resolved dependencies.
	 *
	 * @param value value to set.
	 */
	public void setResolvedDependencies(final IValueRtMetadata value)
	{
		setResolvedValue(GanttChartIntervalConstants.DEPENDENCIES_PROPERTY_TERM.en(), value);
	}

	/**
	 * Get resolved dependencies.
	 *
	 * @return non-{@code null} if resolved.
	 */
	public IValueRtMetadata getResolvedDependencies()
	{
		return getResolvedValue(GanttChartIntervalConstants.DEPENDENCIES_PROPERTY_TERM.en());
	}

}
