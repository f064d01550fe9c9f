/*
 * Stores resolved runtime metadata for a badge description's properties, keyed by property name.
 * The typed setters and getters for eight properties turn each property term into its English key
 * with en() and pass it to the generic setResolvedValue and getResolvedValue, so both paths share
 * one map. The metadata producer reads these getters and falls back to the instance's own values
 * when one returns null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BadgeDescriptionConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class BadgeDescriptionResolvedValues
        implements IResolvedPropertyValues
{
    /**
     * Keyed by the English form of a property term, in first-insertion order. Protected, so
     * subclasses can reach the map directly without the once-only check in setResolvedValue.
     */
    protected final Map<String, IValueRtMetadata> values;

    
    public BadgeDescriptionResolvedValues()
    {
        this.values = new LinkedHashMap<>();
    }

    @Override
    public IValueRtMetadata getResolvedValue(String propName)
    {
        // Returns null for a property never set and for an unknown name alike, since null values
        // are never stored.
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value)
    {
        // Rejecting null keeps the rule that a null read means the property is unset.
        Preconditions.checkNotNull(value);
        // put returns the previous value, so setting the same name twice throws
        // IllegalStateException; by then the new value has already replaced the old one in the
        // map.
        if (values.put(propName, value) != null)
            throw new IllegalStateException();
    }
    
    
    
    public void setResolvedMaxValue(IValueRtMetadata value)
    {
        // Uses the same en() key as getResolvedMaxValue, so a value set here is also visible
        // through getResolvedValue with that string.
        setResolvedValue(BadgeDescriptionConstants.MAXVALUE_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedMaxValue()
    {
        return getResolvedValue(BadgeDescriptionConstants.MAXVALUE_PROPERTY_TERM.en());
    }
    
    
    
    public void setResolvedDisplayAsDot(IValueRtMetadata value)
    {
        setResolvedValue(BadgeDescriptionConstants.DISPLAYASDOT_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedDisplayAsDot()
    {
        return getResolvedValue(BadgeDescriptionConstants.DISPLAYASDOT_PROPERTY_TERM.en());
    }
    
    
    
    public void setResolvedVerticalAlign(IValueRtMetadata value)
    {
        setResolvedValue(BadgeDescriptionConstants.VERTICALALIGN_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedVerticalAlign()
    {
        return getResolvedValue(BadgeDescriptionConstants.VERTICALALIGN_PROPERTY_TERM.en());
    }
    
    
    
    public void setResolvedHorizontalAlign(IValueRtMetadata value)
    {
        setResolvedValue(BadgeDescriptionConstants.HORIZONTALALIGN_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedHorizontalAlign()
    {
        return getResolvedValue(BadgeDescriptionConstants.HORIZONTALALIGN_PROPERTY_TERM.en());
    }
    
    
    
    public void setResolvedOffset(IValueRtMetadata value)
    {
        setResolvedValue(BadgeDescriptionConstants.OFFSET_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedOffset()
    {
        return getResolvedValue(BadgeDescriptionConstants.OFFSET_PROPERTY_TERM.en());
    }
    
    
    
    public void setResolvedInformationConnotation(IValueRtMetadata value)
    {
        setResolvedValue(BadgeDescriptionConstants.INFORMATIONCONNOTATION_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedInformationConnotation()
    {
        return getResolvedValue(BadgeDescriptionConstants.INFORMATIONCONNOTATION_PROPERTY_TERM.en());
    }
    
    
    
    public void setResolvedDisplayZero(IValueRtMetadata value)
    {
        setResolvedValue(BadgeDescriptionConstants.DISPLAYZERO_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedDisplayZero()
    {
        return getResolvedValue(BadgeDescriptionConstants.DISPLAYZERO_PROPERTY_TERM.en());
    }
    
    
    
    public void setResolvedColor(IValueRtMetadata value)
    {
        setResolvedValue(BadgeDescriptionConstants.COLOR_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedColor()
    {
        // A read is null when setResolvedColor was never called, which the producer treats as no
        // resolved color.
        return getResolvedValue(BadgeDescriptionConstants.COLOR_PROPERTY_TERM.en());
    }
    
    
    
}
