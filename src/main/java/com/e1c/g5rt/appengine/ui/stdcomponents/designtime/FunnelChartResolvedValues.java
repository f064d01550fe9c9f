/*
 * Stores resolved runtime metadata for funnel chart properties in a map keyed by property English
 * name, with a typed getter and setter for each of the five funnel properties. Each property can
 * be set once and only with a non-null value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import static com.e1c.g5rt.appengine.ui.stdcomponents.common.FunnelChartConstants.ALIGN_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.FunnelChartConstants.DISPLAYABSOLUTEPERCENTAGES_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.FunnelChartConstants.DISPLAYINNERMARKERS_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.FunnelChartConstants.DISPLAYOUTERMARKERS_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.FunnelChartConstants.DISPLAYRELATIVEPERCENTAGES_PROPERTY_TERM;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class FunnelChartResolvedValues extends SerialChartResolvedValues
{

	/**
	 * The overridden accessors read and write only this map, in insertion order.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		// Returns null for a property not yet resolved; because nulls are rejected on set, null
		// always means unresolved.
		return values.get(propName);
	}

	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value)
	{
		// Guava throws NullPointerException on a null value before the map is touched.
		Preconditions.checkNotNull(value);
		// A second set for the same name throws IllegalStateException. By then put has already
		// replaced the old value, so the map keeps the newer one.
		if (values.put(propName, value) != null)
		{
			throw new IllegalStateException();
		}
	}

	public void setResolvedDisplayInnerMarkers(IValueRtMetadata value)
	{
		// Keys are Term.en() names, the same strings the producer uses for eClass feature lookups.
		setResolvedValue(DISPLAYINNERMARKERS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDisplayInnerMarkers()
	{
		return getResolvedValue(DISPLAYINNERMARKERS_PROPERTY_TERM.en());
	}

	public void setResolvedDisplayOuterMarkers(IValueRtMetadata value)
	{
		setResolvedValue(DISPLAYOUTERMARKERS_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDisplayOuterMarkers()
	{
		return getResolvedValue(DISPLAYOUTERMARKERS_PROPERTY_TERM.en());
	}

	public void setResolvedDisplayRelativePercentages(IValueRtMetadata value)
	{
		setResolvedValue(DISPLAYRELATIVEPERCENTAGES_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDisplayRelativePercentages()
	{
		return getResolvedValue(DISPLAYRELATIVEPERCENTAGES_PROPERTY_TERM.en());
	}

	public void setResolvedDisplayAbsolutePercentages(IValueRtMetadata value)
	{
		setResolvedValue(DISPLAYABSOLUTEPERCENTAGES_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedDisplayAbsolutePercentages()
	{
		return getResolvedValue(DISPLAYABSOLUTEPERCENTAGES_PROPERTY_TERM.en());
	}

	public void setResolvedAlign(IValueRtMetadata value)
	{
		// Align shares the map and the set-once rule with the display flags.
		setResolvedValue(ALIGN_PROPERTY_TERM.en(), value);
	}

	public IValueRtMetadata getResolvedAlign()
	{
		return getResolvedValue(ALIGN_PROPERTY_TERM.en());
	}
}
