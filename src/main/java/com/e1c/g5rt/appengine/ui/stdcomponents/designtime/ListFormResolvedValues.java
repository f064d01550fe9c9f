/*
 * Stores resolved list form property values in an insertion-ordered map keyed by each term's en()
 * string, and adds typed accessors for the table component.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListFormConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ListFormResolvedValues extends FormResolvedValues
{
    
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

    public ListFormResolvedValues()
    {
        super();
    }

    @Override
    public IValueRtMetadata getResolvedValue(String propName)
    {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value)
    {
        Preconditions.checkNotNull(value);
        // Each name may be set only once: a repeat put replaces the stored value and then throws
        // IllegalStateException, while a null value is rejected by checkNotNull before the map
        // changes.
        if (values.put(propName, value) != null)
        {
            throw new IllegalStateException();
        }
    }

    // Group: Methods for get and set resolved property values

    public void setResolvedTableComponent(IValueRtMetadata value)
    {
        setResolvedValue(ListFormConstants.TABLECOMPONENT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedTableComponent()
    {
        return getResolvedValue(ListFormConstants.TABLECOMPONENT_PROPERTY_TERM.en());
    }
}
