/*
 * Stores resolved property metadata by property name in an insertion-ordered map, one value per
 * name, and rejects null values.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Simple class to accumulate resolved property values by term.
 */
public class SwitcherEditingSettingsResolvedValues implements IResolvedPropertyValues
{
    /**
     * Map of resolved property values by term
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

    @Override
    public IValueRtMetadata getResolvedValue(String propName)
    {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value)
    {
        Preconditions.checkNotNull(value);
        // Map.put returns the previous value, so a second set for the same name throws
        // IllegalStateException; that value has already been replaced by then.
        if (values.put(propName, value) != null)
            throw new IllegalStateException();
    }
}
