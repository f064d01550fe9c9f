/*
 * Stores resolved metadata for each form-section property, keyed by the English name of the
 * property term, with typed accessors for title and content.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormSectionConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class FormSectionResolvedValues extends ComponentResolvedValues
{
    /**
     * Keeps insertion order, and each key may be set only once.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

	@Override
    public IValueRtMetadata getResolvedValue(String propName) {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value) {
        // Null values are rejected with NullPointerException, so a null from a getter means the
        // property was never set through this method.
        Preconditions.checkNotNull(value);
        // A second set for the same name throws IllegalStateException, and by then put has already
        // replaced the earlier value.
        if (values.put(propName, value) != null)
            throw new IllegalStateException();
    }

    public void setResolvedTitle(IValueRtMetadata value) {
        setResolvedValue(FormSectionConstants.TITLE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedTitle() {
        return getResolvedValue(FormSectionConstants.TITLE_PROPERTY_TERM.en());
    }

    public void setResolvedContent(IValueRtMetadata value) {
        setResolvedValue(FormSectionConstants.CONTENT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedContent() {
        return getResolvedValue(FormSectionConstants.CONTENT_PROPERTY_TERM.en());
    }
}
