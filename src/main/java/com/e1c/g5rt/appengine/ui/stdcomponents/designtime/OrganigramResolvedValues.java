/*
 * Stores the resolved design-time values for the organigram's own properties, keyed by the English
 * text of each OrganigramConstants term. It overrides the generic get and set pair of
 * TreeSchemaResolvedValues so that both use the map declared here, and each typed accessor calls
 * them with its term's key. Each property can be set once, and a property that has not been set
 * reads as null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.OrganigramConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrganigramResolvedValues extends TreeSchemaResolvedValues
{
    /**
     * Insertion-ordered store that the two overrides below read and write; the typed accessors of
     * this class reach it only through those overrides.
     */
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
        // A null value fails with a NullPointerException, and setting a name that is already
        // present throws IllegalStateException, so each property is resolved at most once.
        Preconditions.checkNotNull(value);
        if (values.put(propName, value) != null)
        {
            throw new IllegalStateException();
        }
    }

    /**
     * OrganigramRtMetadataProducer.fillPropertyMap reads these getters and uses any non-null
     * result instead of producing the value from the descriptor.
     */
    public void setResolvedSource(IValueRtMetadata value)
    {
        setResolvedValue(OrganigramConstants.SOURCE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedSource()
    {
        return getResolvedValue(OrganigramConstants.SOURCE_PROPERTY_TERM.en());
    }

    public void setResolvedSourceSettings(IValueRtMetadata value)
    {
        setResolvedValue(OrganigramConstants.SOURCESETTINGS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedSourceSettings()
    {
        return getResolvedValue(OrganigramConstants.SOURCESETTINGS_PROPERTY_TERM.en());
    }

    public void setResolvedAlternateLastLevelOrientation(IValueRtMetadata value)
    {
        setResolvedValue(OrganigramConstants.ALTERNATELASTLEVELORIENTATION_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedAlternateLastLevelOrientation()
    {
        return getResolvedValue(OrganigramConstants.ALTERNATELASTLEVELORIENTATION_PROPERTY_TERM.en());
    }

    public void setResolvedItemsSize(IValueRtMetadata value)
    {
        setResolvedValue(OrganigramConstants.ITEMSSIZE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedItemsSize()
    {
        return getResolvedValue(OrganigramConstants.ITEMSSIZE_PROPERTY_TERM.en());
    }

    public void setResolvedItemCommands(IValueRtMetadata value)
    {
        setResolvedValue(OrganigramConstants.ITEMCOMMANDS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedItemCommands()
    {
        return getResolvedValue(OrganigramConstants.ITEMCOMMANDS_PROPERTY_TERM.en());
    }

}
