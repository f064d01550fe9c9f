/*
 * Holds resolved runtime metadata for a change event's new and old values, keyed by their English
 * term names. It uses its own insertion-ordered map, which backs the getResolvedValue and
 * setResolvedValue it overrides.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnChangeEventConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class OnChangeEventResolvedValues
    extends ComponentEventResolvedValues
{
    /**
     * Entries keep the order in which they were first set.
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
        // A null value throws NullPointerException. Setting a name twice throws
        // IllegalStateException after put has already stored the new value.
        Preconditions.checkNotNull(value);

        if (values.put(propName, value) != null)
        {
            // Attempt to set a value for property that already has one
            throw new IllegalStateException();
        }
    }

    public void setResolvedNewValue(IValueRtMetadata value)
    {
        setResolvedValue(OnChangeEventConstants.NEWVALUE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedNewValue()
    {
        return getResolvedValue(OnChangeEventConstants.NEWVALUE_PROPERTY_TERM.en());
    }

    public void setResolvedOldValue(IValueRtMetadata value)
    {
        setResolvedValue(OnChangeEventConstants.OLDVALUE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedOldValue()
    {
        return getResolvedValue(OnChangeEventConstants.OLDVALUE_PROPERTY_TERM.en());
    }

}
