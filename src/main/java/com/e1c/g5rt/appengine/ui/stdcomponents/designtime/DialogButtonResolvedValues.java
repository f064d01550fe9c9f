/*
 * Holds dialog button property values that are already resolved, keyed by the English term name,
 * with the same set-once, non-null map rules as the other resolved-value holders. Typed pairs
 * cover value, title and action severity; the producer reads all three in that order.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DialogButtonConstants.ACTIONSEVERITY_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DialogButtonConstants.TITLE_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.stdcomponents.common.DialogButtonConstants.VALUE_PROPERTY_TERM;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class DialogButtonResolvedValues implements IResolvedPropertyValues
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
        // A second set for the same name throws IllegalStateException, after the map already holds
        // the new value.
        if (values.put(propName, value) != null)
            throw new IllegalStateException();
    }

    /**
     * This one-argument overload, and the no-argument getter below, address the "value" property.
     * The two-argument setter and the String getter are the generic map access.
     */
    public void setResolvedValue(IValueRtMetadata value)
    {
        setResolvedValue(VALUE_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedValue()
    {
        return getResolvedValue(VALUE_PROPERTY_TERM.en());
    }
    
    public void setResolvedTitle(IValueRtMetadata value)
    {
        setResolvedValue(TITLE_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedTitle()
    {
        return getResolvedValue(TITLE_PROPERTY_TERM.en());
    }
    
    public void setResolvedActionSeverity(IValueRtMetadata value)
    {
        setResolvedValue(ACTIONSEVERITY_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedActionSeverity()
    {
        return getResolvedValue(ACTIONSEVERITY_PROPERTY_TERM.en());
    }
    

}
