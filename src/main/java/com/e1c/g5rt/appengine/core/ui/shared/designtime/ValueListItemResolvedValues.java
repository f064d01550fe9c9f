/*
 * Stores resolved runtime metadata for the properties of a value list item in one map keyed by the
 * English form of each property term. The typed pairs for value, presentation, inactive image,
 * active image and description all pass through the string-keyed setResolvedValue and
 * getResolvedValue, so they share the same map and its rules: a property can be set once, and an
 * unset property reads as null.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.core.ui.shared.common.ValueListItemConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ValueListItemResolvedValues
    implements IResolvedPropertyValues
{

    /**
     * Insertion-ordered, so iteration follows the order in which properties were first resolved.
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
        // Null is rejected, so a null returned by getResolvedValue can only mean the property was
        // never set.
        Preconditions.checkNotNull(value);
        // put returns the previous mapping, so a non-null result means this key was already
        // resolved, and the second assignment fails with IllegalStateException.
        if (values.put(propName, value) != null)
        {
            throw new IllegalStateException();
        }
    }

    public void setResolvedValue(IValueRtMetadata value)
    {
        // The typed accessors key by VALUE_PROPERTY_TERM.en() and the like, so a caller of the
        // string overload must pass that same English term to reach the same entry.
        setResolvedValue(ValueListItemConstants.VALUE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedValue()
    {
        return getResolvedValue(ValueListItemConstants.VALUE_PROPERTY_TERM.en());
    }

    public void setResolvedPresentation(IValueRtMetadata value)
    {
        setResolvedValue(ValueListItemConstants.PRESENTATION_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedPresentation()
    {
        return getResolvedValue(ValueListItemConstants.PRESENTATION_PROPERTY_TERM.en());
    }

    public void setResolvedInactiveImage(IValueRtMetadata value)
    {
        setResolvedValue(ValueListItemConstants.INACTIVEIMAGE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedInactiveImage()
    {
        return getResolvedValue(ValueListItemConstants.INACTIVEIMAGE_PROPERTY_TERM.en());
    }

    public void setResolvedActiveImage(IValueRtMetadata value)
    {
        setResolvedValue(ValueListItemConstants.ACTIVEIMAGE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedActiveImage()
    {
        return getResolvedValue(ValueListItemConstants.ACTIVEIMAGE_PROPERTY_TERM.en());
    }

    public void setResolvedDescription(IValueRtMetadata value)
    {
        setResolvedValue(ValueListItemConstants.DESCRIPTION_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedDescription()
    {
        return getResolvedValue(ValueListItemConstants.DESCRIPTION_PROPERTY_TERM.en());
    }

}
