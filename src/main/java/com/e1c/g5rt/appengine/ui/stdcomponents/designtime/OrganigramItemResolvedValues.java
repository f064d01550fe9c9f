/*
 * Stores the design-time values already resolved for the properties of an organigram item, keyed
 * by the English text of each property term. Each typed getter and setter pair passes its term's
 * key to the generic getResolvedValue and setResolvedValue, so typed access and string-keyed
 * access share one map. Each property can be set at most once, and a getter returns null for a
 * property that has not been set.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OrganigramItemConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrganigramItemResolvedValues implements IResolvedPropertyValues
{
    /**
     * Insertion-ordered map from an English property name to its resolved metadata, with one entry
     * for each property that has been resolved.
     */
    protected final Map<String, IValueRtMetadata> values =
        new LinkedHashMap<String, IValueRtMetadata>();

    /**
     * Returns null when nothing is stored under propName, which lets callers tell an unresolved
     * property from a resolved one.
     */
    @Override
    public IValueRtMetadata getResolvedValue(String propName)
    {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value)
    {
        // A null value fails here with a NullPointerException, so a null read from
        // getResolvedValue means the property was not set through this method.
        Preconditions.checkNotNull(value);
        // put returns the previous value, so a non-null result means this name was already set;
        // for example, calling setResolvedName twice throws IllegalStateException on the second
        // call.
        if (values.put(propName, value) != null)
        {
            throw new IllegalStateException();
        }
    }

    /**
     * Each typed accessor below keys on the English text of its OrganigramItemConstants term, so
     * after setResolvedData(v), getResolvedValue called with that same text returns v.
     */
    public void setResolvedData(IValueRtMetadata value)
    {
        setResolvedValue(OrganigramItemConstants.DATA_PROPERTY_TERM.en(), value);
    }

    /**
     * Returns null until setResolvedData has been called.
     */
    public IValueRtMetadata getResolvedData()
    {
        return getResolvedValue(OrganigramItemConstants.DATA_PROPERTY_TERM.en());
    }

    public void setResolvedChildItems(IValueRtMetadata value)
    {
        setResolvedValue(OrganigramItemConstants.CHILDITEMS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedChildItems()
    {
        return getResolvedValue(OrganigramItemConstants.CHILDITEMS_PROPERTY_TERM.en());
    }

    public void setResolvedName(IValueRtMetadata value)
    {
        setResolvedValue(OrganigramItemConstants.NAME_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedName()
    {
        return getResolvedValue(OrganigramItemConstants.NAME_PROPERTY_TERM.en());
    }

    public void setResolvedImage(IValueRtMetadata value)
    {
        setResolvedValue(OrganigramItemConstants.IMAGE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedImage()
    {
        return getResolvedValue(OrganigramItemConstants.IMAGE_PROPERTY_TERM.en());
    }

    public void setResolvedExplanation(IValueRtMetadata value)
    {
        setResolvedValue(OrganigramItemConstants.EXPLANATION_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedExplanation()
    {
        return getResolvedValue(OrganigramItemConstants.EXPLANATION_PROPERTY_TERM.en());
    }

    public void setResolvedDescription(IValueRtMetadata value)
    {
        setResolvedValue(OrganigramItemConstants.DESCRIPTION_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedDescription()
    {
        return getResolvedValue(OrganigramItemConstants.DESCRIPTION_PROPERTY_TERM.en());
    }

    public void setResolvedContactInformation(IValueRtMetadata value)
    {
        setResolvedValue(OrganigramItemConstants.CONTACTINFORMATION_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedContactInformation()
    {
        return getResolvedValue(OrganigramItemConstants.CONTACTINFORMATION_PROPERTY_TERM.en());
    }

    public void setResolvedStatus(IValueRtMetadata value)
    {
        setResolvedValue(OrganigramItemConstants.STATUS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedStatus()
    {
        return getResolvedValue(OrganigramItemConstants.STATUS_PROPERTY_TERM.en());
    }

    public void setResolvedStatusColor(IValueRtMetadata value)
    {
        setResolvedValue(OrganigramItemConstants.STATUSCOLOR_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedStatusColor()
    {
        return getResolvedValue(OrganigramItemConstants.STATUSCOLOR_PROPERTY_TERM.en());
    }

    public void setResolvedColor(IValueRtMetadata value)
    {
        setResolvedValue(OrganigramItemConstants.COLOR_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedColor()
    {
        return getResolvedValue(OrganigramItemConstants.COLOR_PROPERTY_TERM.en());
    }

    public void setResolvedCollapsed(IValueRtMetadata value)
    {
        setResolvedValue(OrganigramItemConstants.COLLAPSED_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedCollapsed()
    {
        return getResolvedValue(OrganigramItemConstants.COLLAPSED_PROPERTY_TERM.en());
    }

    public void setResolvedCommands(IValueRtMetadata value)
    {
        setResolvedValue(OrganigramItemConstants.COMMANDS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedCommands()
    {
        return getResolvedValue(OrganigramItemConstants.COMMANDS_PROPERTY_TERM.en());
    }

}
