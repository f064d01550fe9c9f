/*
 * Stores resolved value metadata for the row and standard processing properties of an on-row-edit
 * event, keyed by the English name of each property term. The typed accessors go through the
 * generic get and set methods. A missing entry reads as null.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnRowEditEventConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class OnRowEditEventResolvedValues extends ComponentEventResolvedValues
{
	/**
	 * Insertion order is kept, so iterating the map follows the order in which properties were
	 * set.
	 */
	protected final Map<String, IValueRtMetadata> values;

    public OnRowEditEventResolvedValues()
    {
        this.values = new LinkedHashMap<>();
    }
    
    @Override
	public IValueRtMetadata getResolvedValue(final String propName)
    {
    	return this.values.get(propName);
    }
    
    @Override
	public void setResolvedValue(final String propName, final IValueRtMetadata value)
    {
        // Null values are rejected, so null from a getter always means "not set".
        Preconditions.checkNotNull(value);
        // Each property may be set only once. The second put has already stored the new value when
        // the IllegalStateException is thrown.
        if (this.values.put(propName, value) != null)
        {
            throw new IllegalStateException();
        }
	}

    public void setResolvedRow(final IValueRtMetadata value)
    {
    	this.setResolvedValue(OnRowEditEventConstants.ROW_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedRow()
    {
        return this.getResolvedValue(OnRowEditEventConstants.ROW_PROPERTY_TERM.en());
    }
    
    public void setResolvedStandardProcessing(final IValueRtMetadata value)
    {
    	this.setResolvedValue(OnRowEditEventConstants.STANDARDPROCESSING_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedStandardProcessing()
    {
        return this.getResolvedValue(OnRowEditEventConstants.STANDARDPROCESSING_PROPERTY_TERM.en());
    }
}
