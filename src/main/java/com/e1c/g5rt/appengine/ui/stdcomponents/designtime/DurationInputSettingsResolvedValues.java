/*
 * Holds the values already resolved for a duration input settings component, keyed by property
 * term string. Each typed accessor (largest unit, smallest unit, largest part length, negative)
 * calls getResolvedValue or setResolvedValue with the English form of its term constant, so every
 * map key is an English term name. Each term can be set only once. A second set for the same term
 * fails.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DurationInputSettingsConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class DurationInputSettingsResolvedValues implements IResolvedPropertyValues {
	
	
	/**
	 * LinkedHashMap keeps the terms in the order in which they were first set.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
	public IValueRtMetadata getResolvedValue(String term) {
		// Returns null for a term that has never been set.
		return values.get(term);
	}

	@Override
	public void setResolvedValue(String term, IValueRtMetadata value) {
		// Rejects null with NullPointerException, so the map never stores null and a non-null put
		// result below always means a duplicate.
		Preconditions.checkNotNull(value);
		// put returns the previous value, so a second set of the same term throws. By then the map
		// already holds the new value.
		if (values.put(term, value) != null)
			throw new IllegalStateException();
	}
	public void setResolvedLargestUnit(final IValueRtMetadata value)
	{
		setResolvedValue(DurationInputSettingsConstants.LARGESTUNIT_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedLargestUnit()
	{
		return getResolvedValue(DurationInputSettingsConstants.LARGESTUNIT_PROPERTY_TERM.en());
	}
	public void setResolvedSmallestUnit(final IValueRtMetadata value)
	{
		setResolvedValue(DurationInputSettingsConstants.SMALLESTUNIT_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedSmallestUnit()
	{
		return getResolvedValue(DurationInputSettingsConstants.SMALLESTUNIT_PROPERTY_TERM.en());
	}
	public void setResolvedLargestPartLength(final IValueRtMetadata value)
	{
		setResolvedValue(DurationInputSettingsConstants.LARGESTPARTLENGTH_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedLargestPartLength()
	{
		return getResolvedValue(DurationInputSettingsConstants.LARGESTPARTLENGTH_PROPERTY_TERM.en());
	}
	public void setResolvedNegative(final IValueRtMetadata value)
	{
		setResolvedValue(DurationInputSettingsConstants.NEGATIVE_PROPERTY_TERM.en(), value);
	}
	public IValueRtMetadata getResolvedNegative()
	{
		return getResolvedValue(DurationInputSettingsConstants.NEGATIVE_PROPERTY_TERM.en());
	}

}
