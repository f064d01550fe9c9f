/*
 * Stores property values that were resolved to runtime metadata ahead of time, keyed by the
 * English name of each property term. The generic getResolvedValue and setResolvedValue pair does
 * the work, and each typed setter and getter for the fifteen standard properties just passes its
 * term's name. A value can be written once per name and never as null, so a null from a getter
 * always means "not resolved". ComponentInstanceRtMetadataProducer reads these getters and prefers
 * their results to the descriptor's raw values.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ComponentConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ComponentResolvedValues
    implements IResolvedPropertyValues
{

    /**
     * Keyed by the term's English string, not the Term itself. The insertion-ordered map keeps
     * entries in the order they were set, and protected access lets subclasses read or add entries
     * directly.
     */
    protected final Map<String, IValueRtMetadata> values;

    public ComponentResolvedValues() {
        values = new LinkedHashMap<String, IValueRtMetadata>();
    }

    @Override
    public IValueRtMetadata getResolvedValue(String propName) {
        // Returns null for any name never set, including names outside the fifteen standard
        // properties.
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value) {
        // Null values are rejected with NullPointerException, which keeps null free to mean
        // "absent" in getResolvedValue.
        Preconditions.checkNotNull(value);
        // Writing a second value for the same name throws IllegalStateException. By the time it is
        // thrown, put has already stored the new value in place of the old one.
        if (values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }

    public void setResolvedVisible(IValueRtMetadata value) {
        // The key here must be the same one getResolvedVisible reads; both use the term's English
        // name.
        setResolvedValue(ComponentConstants.VISIBLE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedVisible() {
        // Returns null until setResolvedVisible has been called, and the producer then falls back
        // to the descriptor's raw value.
        return getResolvedValue(ComponentConstants.VISIBLE_PROPERTY_TERM.en());
    }

    public void setResolvedEnabled(IValueRtMetadata value) {
        setResolvedValue(ComponentConstants.ENABLED_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedEnabled() {
        return getResolvedValue(ComponentConstants.ENABLED_PROPERTY_TERM.en());
    }

    public void setResolvedReadOnly(IValueRtMetadata value) {
        setResolvedValue(ComponentConstants.READONLY_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedReadOnly() {
        return getResolvedValue(ComponentConstants.READONLY_PROPERTY_TERM.en());
    }

    public void setResolvedVerticalAlignInGroup(IValueRtMetadata value) {
        setResolvedValue(ComponentConstants.VERTICALALIGNINGROUP_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedVerticalAlignInGroup() {
        return getResolvedValue(ComponentConstants.VERTICALALIGNINGROUP_PROPERTY_TERM.en());
    }

    public void setResolvedHorizontalAlignInGroup(IValueRtMetadata value) {
        setResolvedValue(ComponentConstants.HORIZONTALALIGNINGROUP_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedHorizontalAlignInGroup() {
        return getResolvedValue(ComponentConstants.HORIZONTALALIGNINGROUP_PROPERTY_TERM.en());
    }

    public void setResolvedWeightOnStretch(IValueRtMetadata value) {
        setResolvedValue(ComponentConstants.WEIGHTONSTRETCH_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedWeightOnStretch() {
        return getResolvedValue(ComponentConstants.WEIGHTONSTRETCH_PROPERTY_TERM.en());
    }

    public void setResolvedHeight(IValueRtMetadata value) {
        // The size setters share the write-once rule, so setting height twice on one container
        // fails.
        setResolvedValue(ComponentConstants.HEIGHT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedHeight() {
        return getResolvedValue(ComponentConstants.HEIGHT_PROPERTY_TERM.en());
    }

    public void setResolvedWidth(IValueRtMetadata value) {
        setResolvedValue(ComponentConstants.WIDTH_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedWidth() {
        return getResolvedValue(ComponentConstants.WIDTH_PROPERTY_TERM.en());
    }

    public void setResolvedWidthInColumns(IValueRtMetadata value) {
        // Width in columns is stored under its own term and kept apart from width.
        setResolvedValue(ComponentConstants.WIDTHINCOLUMNS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedWidthInColumns() {
        return getResolvedValue(ComponentConstants.WIDTHINCOLUMNS_PROPERTY_TERM.en());
    }

    public void setResolvedMaxHeight(IValueRtMetadata value) {
        setResolvedValue(ComponentConstants.MAXHEIGHT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedMaxHeight() {
        return getResolvedValue(ComponentConstants.MAXHEIGHT_PROPERTY_TERM.en());
    }

    public void setResolvedMaxWidth(IValueRtMetadata value) {
        setResolvedValue(ComponentConstants.MAXWIDTH_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedMaxWidth() {
        return getResolvedValue(ComponentConstants.MAXWIDTH_PROPERTY_TERM.en());
    }

    public void setResolvedMinHeight(IValueRtMetadata value) {
        setResolvedValue(ComponentConstants.MINHEIGHT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedMinHeight() {
        return getResolvedValue(ComponentConstants.MINHEIGHT_PROPERTY_TERM.en());
    }

    public void setResolvedMinWidth(IValueRtMetadata value) {
        setResolvedValue(ComponentConstants.MINWIDTH_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedMinWidth() {
        return getResolvedValue(ComponentConstants.MINWIDTH_PROPERTY_TERM.en());
    }

    public void setResolvedVerticalStretch(IValueRtMetadata value) {
        setResolvedValue(ComponentConstants.VERTICALSTRETCH_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedVerticalStretch() {
        return getResolvedValue(ComponentConstants.VERTICALSTRETCH_PROPERTY_TERM.en());
    }

    public void setResolvedHorizontalStretch(IValueRtMetadata value) {
        // Like every typed setter, this passes straight to setResolvedValue, so the null check and
        // duplicate check apply.
        setResolvedValue(ComponentConstants.HORIZONTALSTRETCH_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedHorizontalStretch() {
        // Last typed getter; a null result sends the producer to getHorizontalStretch on the
        // descriptor.
        return getResolvedValue(ComponentConstants.HORIZONTALSTRETCH_PROPERTY_TERM.en());
    }

}
