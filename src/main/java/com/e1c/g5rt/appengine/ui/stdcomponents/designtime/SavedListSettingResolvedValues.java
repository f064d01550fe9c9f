/*
 * Stores runtime metadata already resolved for a saved list setting's properties, keyed by the
 * English form of each property term. The typed setters and getters for name, sorting and filter
 * all delegate to the generic pair, so both kinds of access share one map.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.SavedListSettingConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class SavedListSettingResolvedValues implements IResolvedPropertyValues
{
    /**
     * The LinkedHashMap keeps insertion order; a key that was never set reads as null, which
     * callers treat as not resolved.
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
        // Null values are rejected up front with a NullPointerException, before the map is
        // touched.
        Preconditions.checkNotNull(value);

        // Each property may be resolved once; a second set for the same name throws
        // IllegalStateException, but only after put has already replaced the earlier value in the
        // map.
        if (values.put(propName, value) != null)
        {
            throw new IllegalStateException();
        }
    }

    public void setResolvedName(IValueRtMetadata value)
    {
        setResolvedValue(SavedListSettingConstants.NAME_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedName()
    {
        return getResolvedValue(SavedListSettingConstants.NAME_PROPERTY_TERM.en());
    }

    public void setResolvedSorting(IValueRtMetadata value)
    {
        setResolvedValue(SavedListSettingConstants.SORTING_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedSorting()
    {
        return getResolvedValue(SavedListSettingConstants.SORTING_PROPERTY_TERM.en());
    }

    public void setResolvedFilter(IValueRtMetadata value)
    {
        setResolvedValue(SavedListSettingConstants.FILTER_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedFilter()
    {
        return getResolvedValue(SavedListSettingConstants.FILTER_PROPERTY_TERM.en());
    }
}
