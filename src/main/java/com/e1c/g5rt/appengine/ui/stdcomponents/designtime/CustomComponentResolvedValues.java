/*
 * Holds the resolved property metadata for a custom component, keyed by the English name of each
 * property term and kept in insertion order. The typed accessors only fix the key for vertical
 * indent, horizontal indent and content.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomComponentConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomComponentResolvedValues extends ComponentResolvedValues {

    /**
     * Values are never null, because setResolvedValue rejects null, so a null from get always
     * means the property was never resolved.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

    @Override
    public IValueRtMetadata getResolvedValue(String propName) {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value) {
        // Guava throws NullPointerException for a null value.
        Preconditions.checkNotNull(value);
        // Each name may be set only once; a second call throws IllegalStateException, but by then
        // put has already replaced the earlier value.
        if(values.put(propName, value) != null)
            throw new IllegalStateException();
    }

    public void setResolvedVerticalIndent(IValueRtMetadata value) {
        this.setResolvedValue(CustomComponentConstants.VERTICALINDENT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedVerticalIndent() {
        return this.getResolvedValue(CustomComponentConstants.VERTICALINDENT_PROPERTY_TERM.en());
    }

    public void setResolvedHorizontalIndent(IValueRtMetadata value) {
        this.setResolvedValue(CustomComponentConstants.HORIZONTALINDENT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedHorizontalIndent() {
        return this.getResolvedValue(CustomComponentConstants.HORIZONTALINDENT_PROPERTY_TERM.en());
    }

    public void setResolvedContent(IValueRtMetadata value) {
        this.setResolvedValue(CustomComponentConstants.CONTENT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedContent() {
        return this.getResolvedValue(CustomComponentConstants.CONTENT_PROPERTY_TERM.en());
    }
}
