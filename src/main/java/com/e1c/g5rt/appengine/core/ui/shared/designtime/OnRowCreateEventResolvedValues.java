/*
 * Stores resolved value metadata for the properties of an on-row-create event, keyed by the
 * English name of each property term. Typed getters and setters for row, creating row type and
 * standard processing all go through the generic getResolvedValue and setResolvedValue. A missing
 * entry reads as null, which the producer treats as "use the instance value or a default".
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnRowCreateEventConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class OnRowCreateEventResolvedValues extends ComponentEventResolvedValues
{
	/**
	 * Insertion order is kept, so iterating the map follows the order in which properties were
	 * set.
	 */
	protected final Map<String, IValueRtMetadata> values;

    public OnRowCreateEventResolvedValues()
    {
        this.values = new LinkedHashMap<>();
    }
    
    @Override
	public IValueRtMetadata getResolvedValue(final String propName)
    {
    	// Returns null for a property that was never set.
    	return this.values.get(propName);
    }
    
    @Override
	public void setResolvedValue(final String propName, final IValueRtMetadata value)
    {
        // Null values are rejected with NullPointerException, so a null from the getter always
        // means "not set".
        Preconditions.checkNotNull(value);
        // Each property may be set only once. Because put runs before the check, a second set
        // throws IllegalStateException but leaves the new value stored in the map.
        if (this.values.put(propName, value) != null)
        {
            throw new IllegalStateException();
        }
	}

    
    public void setResolvedRow(final IValueRtMetadata value)
    {
    	this.setResolvedValue(OnRowCreateEventConstants.ROW_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedRow()
    {
        return this.getResolvedValue(OnRowCreateEventConstants.ROW_PROPERTY_TERM.en());
    }

    public void setResolvedCreatingRowType(final IValueRtMetadata value)
    {
    	this.setResolvedValue(OnRowCreateEventConstants.CREATINGROWTYPE_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedCreatingRowType()
    {
        return this.getResolvedValue(OnRowCreateEventConstants.CREATINGROWTYPE_PROPERTY_TERM.en());
    }
    
    public void setResolvedStandardProcessing(final IValueRtMetadata value)
    {
    	this.setResolvedValue(OnRowCreateEventConstants.STANDARDPROCESSING_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedStandardProcessing()
    {
        return this.getResolvedValue(OnRowCreateEventConstants.STANDARDPROCESSING_PROPERTY_TERM.en());
    }
}
