/*
 * Resolved-value container for record forms that stores values by property name in insertion
 * order, allowing at most one set per name.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class RecordFormResolvedValues extends FormResolvedValues
{

    protected final Map<String, IValueRtMetadata> values =
        new LinkedHashMap<String, IValueRtMetadata>();

    @Override
    public IValueRtMetadata getResolvedValue(String propName)
    {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value)
    {
        // Null values are rejected. A second value for the same name throws IllegalStateException,
        // but put has already replaced the stored value by then.
        Preconditions.checkNotNull(value);
        if (values.put(propName, value) != null)
            throw new IllegalStateException();
    }
}
