/*
 * Holds the resolved property values of one custom client application instance, keyed by the
 * English name of each property term. The class extends ClientApplicationResolvedValues but
 * overrides the generic getter and setter. As a result, values stored by name, including those
 * written through the typed pairs for six properties, go into this class's own map. Each name can
 * be set once, and getters return null for anything not yet set.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomClientApplicationConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomClientApplicationResolvedValues extends ClientApplicationResolvedValues {
    /**
     * Keys are the English names of property terms. LinkedHashMap keeps the order in which values
     * were set.
     */
    protected final Map<String, IValueRtMetadata> values 
            = new LinkedHashMap<String, IValueRtMetadata>();

    public CustomClientApplicationResolvedValues() {

    }

    @Override
    public IValueRtMetadata getResolvedValue(String propName) {
        // Returns null both for a known property that was never set and for an unknown name.
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value) {
        // A null value raises NullPointerException before the map is changed.
        Preconditions.checkNotNull(value);
        // A second value for the same name raises IllegalStateException. By then put has already
        // replaced the stored value, so the map holds the newer value despite the exception.
        if (values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }
        
    /**
     * The typed setters all go through setResolvedValue, so each of them is write-once and rejects
     * null.
     */
    public void setResolvedVerticalIndent(IValueRtMetadata value) {
        setResolvedValue(CustomClientApplicationConstants.VERTICALINDENT_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedVerticalIndent() {
        return getResolvedValue(CustomClientApplicationConstants.VERTICALINDENT_PROPERTY_TERM.en());
    }

    public void setResolvedHorizontalIndent(IValueRtMetadata value) {
        setResolvedValue(CustomClientApplicationConstants.HORIZONTALINDENT_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedHorizontalIndent() {
        return getResolvedValue(CustomClientApplicationConstants.HORIZONTALINDENT_PROPERTY_TERM.en());
    }

    public void setResolvedCopyrightHorizontalPosition(IValueRtMetadata value) {
        setResolvedValue(CustomClientApplicationConstants.COPYRIGHTHORIZONTALPOSITION_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedCopyrightHorizontalPosition() {
        return getResolvedValue(CustomClientApplicationConstants.COPYRIGHTHORIZONTALPOSITION_PROPERTY_TERM.en());
    }

    public void setResolvedCopyrightVerticalPosition(IValueRtMetadata value) {
        setResolvedValue(CustomClientApplicationConstants.COPYRIGHTVERTICALPOSITION_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedCopyrightVerticalPosition() {
        return getResolvedValue(CustomClientApplicationConstants.COPYRIGHTVERTICALPOSITION_PROPERTY_TERM.en());
    }

    public void setResolvedFormAreaComponent(IValueRtMetadata value) {
        setResolvedValue(CustomClientApplicationConstants.FORMAREACOMPONENT_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedFormAreaComponent() {
        return getResolvedValue(CustomClientApplicationConstants.FORMAREACOMPONENT_PROPERTY_TERM.en());
    }

    public void setResolvedContent(IValueRtMetadata value) {
        setResolvedValue(CustomClientApplicationConstants.CONTENT_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedContent() {
        return getResolvedValue(CustomClientApplicationConstants.CONTENT_PROPERTY_TERM.en());
    }

}
