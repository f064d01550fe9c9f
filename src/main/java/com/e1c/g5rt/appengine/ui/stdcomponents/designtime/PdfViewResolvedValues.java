/*
 * Stores resolved property metadata for a PdfView, keyed by the English name of a property term,
 * with typed accessors for the data and file name properties. Each name may be set only once, and
 * a missing entry reads as null, which the producers treat as a signal to fall back to the raw
 * descriptor value.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PdfViewConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class PdfViewResolvedValues extends ComponentResolvedValues {

    /**
     * Keys are the en() strings of property terms; the LinkedHashMap keeps insertion order.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();


    @Override
    public IValueRtMetadata getResolvedValue(String propName) {
        // Returns null when nothing was resolved under this name.
        return this.values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value) {
        // A null value is rejected with NullPointerException before anything is stored.
        Preconditions.checkNotNull(value);
        // Setting a name a second time throws IllegalStateException, but put has already replaced
        // the earlier value by then.
        if (this.values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }

    public void setResolvedData(IValueRtMetadata value) {
        setResolvedValue(PdfViewConstants.DATA_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedData() {
        return getResolvedValue(PdfViewConstants.DATA_PROPERTY_TERM.en());
    }

    public void setResolvedFileName(IValueRtMetadata value) {
        setResolvedValue(PdfViewConstants.FILENAME_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedFileName() {
        return getResolvedValue(PdfViewConstants.FILENAME_PROPERTY_TERM.en());
    }

}
