/*
 * Holds resolved property metadata keyed by property name, in insertion order, and adds typed
 * radius accessors on top of the XY chart container. Each name may be set once, with a non-null
 * value. Lookups for names never set return null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BubbleChartDataFieldsConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class BubbleChartDataFieldsResolvedValues extends XYChartDataFieldsResolvedValues
{
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

    @Override
    public IValueRtMetadata getResolvedValue(String propName)
    {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value)
    {
        Preconditions.checkNotNull(value);
        // put returns the previous mapping, so setting the same name a second time throws
        // IllegalStateException.
        if (values.put(propName, value) != null)
        {
            // Resolved value for this property already set
            throw new IllegalStateException();
        }
    }

    public void setResolvedRadius(IValueRtMetadata value)
    {
        // The key is the English form of the term, the same text fillPropertyMap uses to find the
        // EMF feature.
        setResolvedValue(BubbleChartDataFieldsConstants.RADIUS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedRadius()
    {
        return getResolvedValue(BubbleChartDataFieldsConstants.RADIUS_PROPERTY_TERM.en());
    }
}
