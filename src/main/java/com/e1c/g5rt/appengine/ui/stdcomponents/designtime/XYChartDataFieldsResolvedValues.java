/*
 * Resolved-value container for XY chart data fields. It adds typed access to the marker property
 * on top of the serial chart data-fields container.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartDataFieldsConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class XYChartDataFieldsResolvedValues extends SerialChartDataFieldsResolvedValues {
    
    /**
     * Both overridden accessors use this map, keyed by plain property names in insertion order.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();
    
    @Override
    public IValueRtMetadata getResolvedValue(String propName) {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value) {
        Preconditions.checkNotNull(value);
        // put happens before the check, so a second set for the same name throws
        // IllegalStateException with the new value already stored.
        if(values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }
    
    public void setResolvedMarker(IValueRtMetadata value) {
        // Keyed by the English form of the marker term, the same key getResolvedMarker reads. A
        // null value fails the not-null check, and setting the marker twice throws.
        setResolvedValue(XYChartDataFieldsConstants.MARKER_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedMarker() {
        return getResolvedValue(XYChartDataFieldsConstants.MARKER_PROPERTY_TERM.en());
    }   
}
