/*
 * Resolved-value container for an XY chart. It adds X and Y axes accessors to the serial chart
 * container and keeps values in an insertion-ordered map keyed by property name.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.XYChartConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class XYChartResolvedValues extends SerialChartResolvedValues {
    
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();
    
    @Override
    public IValueRtMetadata getResolvedValue(String propName) {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value) {
        Preconditions.checkNotNull(value);
        // The value is stored before the duplicate check. A repeated name therefore throws
        // IllegalStateException after overwriting the earlier entry.
        if(values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }
    
    public void setResolvedXAxes(IValueRtMetadata value) {
        // X and Y axes use distinct terms, so each can be set once, independently, under its
        // English term.
        setResolvedValue(XYChartConstants.XAXES_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedXAxes() {
        return getResolvedValue(XYChartConstants.XAXES_PROPERTY_TERM.en());
    }
    
    public void setResolvedYAxes(IValueRtMetadata value) {
        setResolvedValue(XYChartConstants.YAXES_PROPERTY_TERM.en(), value);
    }
    
    public IValueRtMetadata getResolvedYAxes() {
        return getResolvedValue(XYChartConstants.YAXES_PROPERTY_TERM.en());
    }   
}
