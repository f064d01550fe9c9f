/*
 * Holds resolved runtime metadata for the settings properties, keyed by each property term's
 * English form. Typed setters and getters for the with-seconds flag and the change step wrap the
 * generic pair; a getter returns null until its property is set. A null value fails with a
 * null-pointer exception, and setting a key twice throws an illegal-state exception.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.DateTimeInputSettingsConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class DateTimeInputSettingsResolvedValues implements
		IResolvedPropertyValues
{
	/**
	 * Insertion order is kept, so entries iterate in the order they were resolved; subclasses can
	 * reach the map directly.
	 */
	protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();
	
	@Override
	public IValueRtMetadata getResolvedValue(String propName)
	{
		return values.get(propName);
	}
	
	@Override
	public void setResolvedValue(String propName, IValueRtMetadata value)
	{
		// The null check runs first, so a null value never reaches the map.
		Preconditions.checkNotNull(value);
		
		// each property may be resolved only once
		if (values.put(propName, value) != null)
			throw new IllegalStateException();
	}
	
	public void setResolvedWithSeconds(IValueRtMetadata value)
	{
		// Keys use the English term, the same string the metadata producer uses to find the model
		// feature.
		setResolvedValue(DateTimeInputSettingsConstants.WITHSECONDS_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedWithSeconds()
	{
		return getResolvedValue(DateTimeInputSettingsConstants.WITHSECONDS_PROPERTY_TERM.en());
	}
	
	public void setResolvedChangeStep(IValueRtMetadata value)
	{
		setResolvedValue(DateTimeInputSettingsConstants.CHANGESTEP_PROPERTY_TERM.en(), value);
	}
	
	public IValueRtMetadata getResolvedChangeStep()
	{
		return getResolvedValue(DateTimeInputSettingsConstants.CHANGESTEP_PROPERTY_TERM.en());
	}
}
