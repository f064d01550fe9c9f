/*
 * Holds resolved property values for a form, keyed by the English form of each property term, in a
 * map that keeps insertion order. Each typed setter and getter translates one form property term
 * into its key and then goes through setResolvedValue or getResolvedValue, so every entry follows
 * the same write-once rule. Each key may be written only once per instance, and a getter returns
 * null for a property that was never resolved.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class FormResolvedValues extends ComponentResolvedValues {
    /**
     * Keyed by the English term string rather than by the Term itself; the LinkedHashMap keeps
     * entries in the order they were set.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

    /**
     * Returns null when the property was never resolved, which lets callers tell an unresolved
     * property from a resolved one.
     */
    @Override
    public IValueRtMetadata getResolvedValue(String propName) {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value) {
        // Guava's checkNotNull throws NullPointerException for a null value, so null never enters
        // the map and a null from the getter always means unset.
        Preconditions.checkNotNull(value);
        // put stores the value before the previous entry is checked. If the title is set twice,
        // for example, IllegalStateException is thrown and the map already holds the second value.
        if (values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }
    
    /**
     * Stores under the English spelling of the title term; the matching getter must derive the
     * same key, or its lookup returns null.
     */
    public void setResolvedTitle(IValueRtMetadata value) {
        setResolvedValue(FormConstants.TITLE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedTitle() {
        return getResolvedValue(FormConstants.TITLE_PROPERTY_TERM.en());
    }
    
    public void setResolvedOpenMethod(IValueRtMetadata value) {
        setResolvedValue(FormConstants.OPENMETHOD_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedOpenMethod() {
        return getResolvedValue(FormConstants.OPENMETHOD_PROPERTY_TERM.en());
    }
    
    public void setResolvedVerticalIndent(IValueRtMetadata value) {
        setResolvedValue(FormConstants.VERTICALINDENT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedVerticalIndent() {
        return getResolvedValue(FormConstants.VERTICALINDENT_PROPERTY_TERM.en());
    }
    
    public void setResolvedHorizontalIndent(IValueRtMetadata value) {
        setResolvedValue(FormConstants.HORIZONTALINDENT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedHorizontalIndent() {
        return getResolvedValue(FormConstants.HORIZONTALINDENT_PROPERTY_TERM.en());
    }
    
    public void setResolvedContent(IValueRtMetadata value) {
        setResolvedValue(FormConstants.CONTENT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedContent() {
        return getResolvedValue(FormConstants.CONTENT_PROPERTY_TERM.en());
    }
    
    public void setResolvedMainCommand(IValueRtMetadata value) {
        setResolvedValue(FormConstants.MAINCOMMAND_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedMainCommand() {
        return getResolvedValue(FormConstants.MAINCOMMAND_PROPERTY_TERM.en());
    }
    
    public void setResolvedCreationCommands(IValueRtMetadata value) {
        setResolvedValue(FormConstants.CREATIONCOMMANDS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedCreationCommands() {
        return getResolvedValue(FormConstants.CREATIONCOMMANDS_PROPERTY_TERM.en());
    }    
    
    public void setResolvedUsualCommands(IValueRtMetadata value) {
        setResolvedValue(FormConstants.USUALCOMMANDS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedUsualCommands() {
        return getResolvedValue(FormConstants.USUALCOMMANDS_PROPERTY_TERM.en());
    }
    
    public void setResolvedAdditionalCommands(IValueRtMetadata value) {
        setResolvedValue(FormConstants.ADDITIONALCOMMANDS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedAdditionalCommands() {
        return getResolvedValue(FormConstants.ADDITIONALCOMMANDS_PROPERTY_TERM.en());
    }

    /**
     * Like every typed setter here, a second call on the same instance throws
     * IllegalStateException.
     */
    public void setResolvedTooltipsOnFirstOpen(IValueRtMetadata value) {
        setResolvedValue(FormConstants.TOOLTIPSONFIRSTOPEN_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedTooltipsOnFirstOpen() {
        return getResolvedValue(FormConstants.TOOLTIPSONFIRSTOPEN_PROPERTY_TERM.en());
    }
    
    public void setResolvedReuseForm(IValueRtMetadata value) {
        setResolvedValue(FormConstants.REUSEFORM_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedReuseForm() {
        return getResolvedValue(FormConstants.REUSEFORM_PROPERTY_TERM.en());
    }    
}
