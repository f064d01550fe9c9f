/*
 * Stores resolved runtime metadata for a line series' properties in a map keyed by each property's
 * English term name. Typed accessors for interpolation and color sit on top of the generic get/set
 * pair.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartLineSeriesConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChartLineSeriesResolvedValues extends ChartXYSeriesResolvedValues {

    /**
     * LinkedHashMap keeps entries in the order they were set. A missing key reads as null, which
     * the producer takes to mean "not resolved".
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

    @Override
    public IValueRtMetadata getResolvedValue(final String propName) {
        return values.get(propName);
    }

        @Override
    public void setResolvedValue(final String propName, final IValueRtMetadata value) {
        // A null value throws NullPointerException, so null can never be stored to mean "resolved
        // as empty".
        Preconditions.checkNotNull(value);
        // Setting the same name twice throws IllegalStateException. The put has already replaced
        // the earlier value at that point.
        if (values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }
        public void setResolvedInterpolation(final IValueRtMetadata interpolation) {
        this.setResolvedValue(ChartLineSeriesConstants.INTERPOLATION_PROPERTY_TERM.en(), interpolation);
    }

    public IValueRtMetadata getResolvedInterpolation() {
        return this.getResolvedValue(ChartLineSeriesConstants.INTERPOLATION_PROPERTY_TERM.en());
    }

    public void setResolvedColor(final IValueRtMetadata color) {
        this.setResolvedValue(ChartLineSeriesConstants.COLOR_PROPERTY_TERM.en(), color);
    }

    public IValueRtMetadata getResolvedColor() {
        return this.getResolvedValue(ChartLineSeriesConstants.COLOR_PROPERTY_TERM.en());
    }

}
