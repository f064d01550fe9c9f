/*
 * Adds footer and footer-collapsed resolved values to the automatic group container, in its own
 * insertion-ordered map keyed by English term names. Because getResolvedValue and setResolvedValue
 * are overridden, calls made through this object use only this map. The same non-null, write-once
 * rule applies: a null value throws NullPointerException and a repeated key throws
 * IllegalStateException.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionAreaConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class FormSectionAreaResolvedValues extends AutomaticGroupResolvedValues {
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

    @Override
    public IValueRtMetadata getResolvedValue(String propName) {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value) {
        Preconditions.checkNotNull(value);
        if (values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }

    /**
     * Footer and footer-collapsed each use their own term's English name as the key.
     */
    public void setResolvedFooter(IValueRtMetadata value) {
        setResolvedValue(FormSectionAreaConstants.FOOTER_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedFooter() {
        return getResolvedValue(FormSectionAreaConstants.FOOTER_PROPERTY_TERM.en());
    }
    
    public void setResolvedFooterCollapsed(IValueRtMetadata value) {
        setResolvedValue(FormSectionAreaConstants.FOOTERCOLLAPSED_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedFooterCollapsed() {
        return getResolvedValue(FormSectionAreaConstants.FOOTERCOLLAPSED_PROPERTY_TERM.en());
    }
}
