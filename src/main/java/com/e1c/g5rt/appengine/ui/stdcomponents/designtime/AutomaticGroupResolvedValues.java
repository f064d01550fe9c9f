/*
 * Holds the resolved design-time values of an automatic group's properties. Each value is keyed by
 * the English form of its property term. Eight typed getter and setter pairs all route through the
 * two generic methods. A property can be resolved only once. Reading a property that was never
 * resolved returns null, and the producer treats that null as a signal to fall back to the
 * descriptor's own value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.AutomaticGroupConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class AutomaticGroupResolvedValues extends GroupResolvedValues {

    /**
     * Keys are name strings, not Term objects, so the typed accessors convert with en() to reach
     * the same entries that generic callers reach by name.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

    @Override
    public IValueRtMetadata getResolvedValue(String propName) {
        // Returns null for any name that was never set, including names outside the eight typed
        // accessors.
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value) {
        // Null is rejected up front, so a null from the getter can only mean the property is
        // unset, never that a null was stored.
        Preconditions.checkNotNull(value);
        // put returns the previous mapping, so a non-null result means the name was already
        // resolved. For example, a second call to setResolvedTitle throws here.
        if (this.values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }

    /* title */
    public void setResolvedTitle(IValueRtMetadata value) {
        // Each typed pair below only fixes the key; the null check and the single-assignment rule
        // come from setResolvedValue.
        setResolvedValue(AutomaticGroupConstants.TITLE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedTitle() {
        return getResolvedValue(AutomaticGroupConstants.TITLE_PROPERTY_TERM.en());
    }

    /* contentVerticalAlign */
    public void setResolvedContentVerticalAlign(IValueRtMetadata value) {
        setResolvedValue(AutomaticGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedContentVerticalAlign() {
        return getResolvedValue(AutomaticGroupConstants.CONTENTVERTICALALIGN_PROPERTY_TERM.en());
    }

    /* orientation */
    public void setResolvedOrientation(IValueRtMetadata value) {
        setResolvedValue(AutomaticGroupConstants.ORIENTATION_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedOrientation() {
        return getResolvedValue(AutomaticGroupConstants.ORIENTATION_PROPERTY_TERM.en());
    }

    /* verticalIndent */
    public void setResolvedVerticalIndent(IValueRtMetadata value) {
        setResolvedValue(AutomaticGroupConstants.VERTICALINDENT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedVerticalIndent() {
        return getResolvedValue(AutomaticGroupConstants.VERTICALINDENT_PROPERTY_TERM.en());
    }

    /* horizontalIndent */
    public void setResolvedHorizontalIndent(IValueRtMetadata value) {
        setResolvedValue(AutomaticGroupConstants.HORIZONTALINDENT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedHorizontalIndent() {
        return getResolvedValue(AutomaticGroupConstants.HORIZONTALINDENT_PROPERTY_TERM.en());
    }

    /* verticalScroll */
    public void setResolvedVerticalScroll(IValueRtMetadata value) {
        setResolvedValue(AutomaticGroupConstants.VERTICALSCROLL_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedVerticalScroll() {
        return getResolvedValue(AutomaticGroupConstants.VERTICALSCROLL_PROPERTY_TERM.en());
    }

    /* titleFont */
    public void setResolvedTitleFont(IValueRtMetadata value) {
        setResolvedValue(AutomaticGroupConstants.TITLEFONT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedTitleFont() {
        return getResolvedValue(AutomaticGroupConstants.TITLEFONT_PROPERTY_TERM.en());
    }

    /* commands */
    public void setResolvedCommands(IValueRtMetadata value) {
        setResolvedValue(AutomaticGroupConstants.COMMANDS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedCommands() {
        return getResolvedValue(AutomaticGroupConstants.COMMANDS_PROPERTY_TERM.en());
    }


}
