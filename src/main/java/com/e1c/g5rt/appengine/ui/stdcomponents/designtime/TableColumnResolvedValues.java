package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TableColumnConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Simple class to accumulate resolved property values by term.
 */
public class TableColumnResolvedValues extends ComponentResolvedValues
{
    /** Map of resolved property values by term */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

    /**
     * Entries are kept in insertion order.
     */
    @Override
    public IValueRtMetadata getResolvedValue(String propName)
    {
        // Returns null when nothing was resolved for this name. fillPropertyMap then falls back to
        // the descriptor's value.
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value)
    {
        // Null values are rejected. A second set for the same name throws IllegalStateException,
        // but only after the map has already taken the new value. So each property can be resolved
        // at most once per container.
        Preconditions.checkNotNull(value);
        if (values.put(propName, value) != null)
            throw new IllegalStateException();
    }

    /** Set resolved property value of {@code Title} */
    public void setResolvedTitle(IValueRtMetadata value)
    {
        // Keys are the English form of the term, the same key the matching getter reads. Mixing
        // term forms would make the getters return null.
        setResolvedValue(TableColumnConstants.TITLE_PROPERTY_TERM.en(), value);
    }

    /** Get resolved property value of {@code Title} */
    public IValueRtMetadata getResolvedTitle()
    {
        // Null here means the property was not resolved. The producer then converts the
        // descriptor's raw Title value instead.
        return getResolvedValue(TableColumnConstants.TITLE_PROPERTY_TERM.en());
    }

    /** Set resolved property value of {@code ValueField} */
    public void setResolvedValueField(IValueRtMetadata value)
    {
        setResolvedValue(TableColumnConstants.VALUEFIELD_PROPERTY_TERM.en(), value);
    }

    /** Get resolved property value of {@code ValueField} */
    public IValueRtMetadata getResolvedValueField()
    {
        return getResolvedValue(TableColumnConstants.VALUEFIELD_PROPERTY_TERM.en());
    }

    /** Set resolved property value of {@code Importance} */
    public void setResolvedImportance(IValueRtMetadata value)
    {
        setResolvedValue(TableColumnConstants.IMPORTANCE_PROPERTY_TERM.en(), value);
    }

    /** Get resolved property value of {@code Importance} */
    public IValueRtMetadata getResolvedImportance()
    {
        return getResolvedValue(TableColumnConstants.IMPORTANCE_PROPERTY_TERM.en());
    }

    /** Set resolved property value of {@code AllowShrink} */
    public void setResolvedAllowShrink(IValueRtMetadata value)
    {
        setResolvedValue(TableColumnConstants.ALLOWSHRINK_PROPERTY_TERM.en(), value);
    }

    /** Get resolved property value of {@code AllowShrink} */
    public IValueRtMetadata getResolvedAllowShrink()
    {
        return getResolvedValue(TableColumnConstants.ALLOWSHRINK_PROPERTY_TERM.en());
    }

    /** Set resolved property value of {@code DisableSorting} */
    public void setResolvedDisableSorting(IValueRtMetadata value)
    {
        setResolvedValue(TableColumnConstants.DISABLESORTING_PROPERTY_TERM.en(), value);
    }

    /** Get resolved property value of {@code DisableSorting} */
    public IValueRtMetadata getResolvedDisableSorting()
    {
        return getResolvedValue(TableColumnConstants.DISABLESORTING_PROPERTY_TERM.en());
    }

    /** Set resolved property value of {@code DisplayTitleInCard} */
    public void setResolvedDisplayTitleInCard(IValueRtMetadata value)
    {
        setResolvedValue(TableColumnConstants.DISPLAYTITLEINCARD_PROPERTY_TERM.en(), value);
    }

    /** Get resolved property value of {@code DisplayTitleInCard} */
    public IValueRtMetadata getResolvedDisplayTitleInCard()
    {
        return getResolvedValue(TableColumnConstants.DISPLAYTITLEINCARD_PROPERTY_TERM.en());
    }

    /** Set resolved property value of {@code EditingSettings} */
    public void setResolvedEditingSettings(IValueRtMetadata value)
    {
        // Only one editing-settings value can be set per container. A later call throws even if it
        // passes an equal value.
        setResolvedValue(TableColumnConstants.EDITINGSETTINGS_PROPERTY_TERM.en(), value);
    }

    /** Get resolved property value of {@code EditingSettings} */
    public IValueRtMetadata getResolvedEditingSettings()
    {
        return getResolvedValue(TableColumnConstants.EDITINGSETTINGS_PROPERTY_TERM.en());
    }
}
