/*
 * Stores resolved property values for a report viewer in an insertion-ordered map keyed by each
 * property's English term name, with typed accessors for Report and DisplayCommandPanel.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReportViewerConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReportViewerResolvedValues extends ComponentResolvedValues {

    /**
     * Keys are English term names, for example the result of REPORT_PROPERTY_TERM.en().
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

    /**
     * @param propName property name
     * @return resolved value or null
     */
    @Override
    public IValueRtMetadata getResolvedValue(String propName) {
        return values.get(propName);
    }

    /**
     * @param propName property name
     * @param value resolved value
     * @throws IllegalStateException if value already exists
     */
    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value) {
        // A null value throws NullPointerException, so a null from getResolvedValue always means
        // "not resolved".
        Preconditions.checkNotNull(value);
        // A second value for the same name throws IllegalStateException, yet put has already
        // replaced the first value by then.
        if (values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }

    public void setResolvedReport(IValueRtMetadata value) {
        // The typed accessors go through the generic methods, so the null and duplicate checks
        // apply to them too.
        setResolvedValue(ReportViewerConstants.REPORT_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedReport() {
        return getResolvedValue(ReportViewerConstants.REPORT_PROPERTY_TERM.en());
    }

    public void setResolvedDisplayCommandPanel(IValueRtMetadata value) {
        setResolvedValue(ReportViewerConstants.DISPLAYCOMMANDPANEL_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedDisplayCommandPanel() {
        return getResolvedValue(ReportViewerConstants.DISPLAYCOMMANDPANEL_PROPERTY_TERM.en());
    }
}
