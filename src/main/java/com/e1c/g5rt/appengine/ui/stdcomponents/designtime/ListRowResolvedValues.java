/*
 * Stores resolved values for a list row in an insertion-ordered map keyed by property name, with
 * no accessors beyond the generic get and set.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ListRowResolvedValues extends ComponentResolvedValues
{
    
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

    public ListRowResolvedValues()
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
        // A name may be set only once; a repeat throws IllegalStateException after put has already
        // replaced the value.
        if (values.put(propName, value) != null)
        {
            throw new IllegalStateException();
        }
    }

}
