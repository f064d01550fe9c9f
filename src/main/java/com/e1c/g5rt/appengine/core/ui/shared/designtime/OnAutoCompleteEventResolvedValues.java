/*
 * Holds runtime metadata already resolved for the auto-complete event's properties, keyed by each
 * property's English term name. The typed getters and setters for text, auto-complete values and
 * standard processing all go through getResolvedValue and setResolvedValue, so the same write-once
 * rule covers each of them. Reading a property that was never set returns null, and the producer
 * takes null to mean "not resolved".
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.shared.common.OnAutoCompleteEventConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class OnAutoCompleteEventResolvedValues
    implements IResolvedPropertyValues
{
    /**
     * LinkedHashMap keeps properties in the order they were first set.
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
        // A null value fails here with NullPointerException, before the map is touched.
        Preconditions.checkNotNull(value);

        // Writing the same name twice throws IllegalStateException. However, put has already
        // replaced the stored value, so after the exception the map holds the newer value.
        if (values.put(propName, value) != null)
        {
            // Attempt to set a value for property that already has one
            throw new IllegalStateException();
        }
    }

    public void setResolvedText(IValueRtMetadata value)
    {
        setResolvedValue(OnAutoCompleteEventConstants.TEXT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedText()
    {
        return getResolvedValue(OnAutoCompleteEventConstants.TEXT_PROPERTY_TERM.en());
    }

    public void setResolvedAutoCompleteValues(IValueRtMetadata value)
    {
        setResolvedValue(OnAutoCompleteEventConstants.AUTOCOMPLETEVALUES_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedAutoCompleteValues()
    {
        return getResolvedValue(OnAutoCompleteEventConstants.AUTOCOMPLETEVALUES_PROPERTY_TERM.en());
    }

    public void setResolvedStandardProcessing(IValueRtMetadata value)
    {
        setResolvedValue(OnAutoCompleteEventConstants.STANDARDPROCESSING_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedStandardProcessing()
    {
        return getResolvedValue(OnAutoCompleteEventConstants.STANDARDPROCESSING_PROPERTY_TERM.en());
    }

}
