/*
 * Extends the component resolved-values container with values for the separating group's use
 * separator, current group and content properties, keyed by the English form of each term. The
 * typed accessors go through the overridden generic pair, which reads and writes the map owned by
 * this class.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SeparatingGroupConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class SeparatingGroupResolvedValues extends ComponentResolvedValues
{
    /**
     * Ordered map owned by this class; the overridden getter and setter below read and write only
     * this map.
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
        // Null values are rejected before the map is touched.
        Preconditions.checkNotNull(value);

        // A property may be resolved only once: a repeated name throws IllegalStateException after
        // put has already stored the new value.
        if (values.put(propName, value) != null)
        {
            throw new IllegalStateException();
        }
    }

    public void setResolvedUseSeparator(IValueRtMetadata value)
    {
        setResolvedValue(SeparatingGroupConstants.USESEPARATOR_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedUseSeparator()
    {
        return getResolvedValue(SeparatingGroupConstants.USESEPARATOR_PROPERTY_TERM.en());
    }

    public void setResolvedCurrentGroup(IValueRtMetadata value)
    {
        setResolvedValue(SeparatingGroupConstants.CURRENTGROUP_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedCurrentGroup()
    {
        return getResolvedValue(SeparatingGroupConstants.CURRENTGROUP_PROPERTY_TERM.en());
    }

    public void setResolvedContent(IValueRtMetadata value)
    {
        setResolvedValue(SeparatingGroupConstants.CONTENT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedContent()
    {
        return getResolvedValue(SeparatingGroupConstants.CONTENT_PROPERTY_TERM.en());
    }
}
