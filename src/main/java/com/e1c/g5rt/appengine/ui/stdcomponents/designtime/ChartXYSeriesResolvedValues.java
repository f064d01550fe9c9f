/*
 * Stores runtime metadata already resolved for chart XY series properties, keyed by the English
 * name of each property term, and exposes the axis entry that
 * ChartXYSeriesInstanceRtMetadataProducer reads first.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartXYSeriesConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChartXYSeriesResolvedValues
    extends ChartSeriesResolvedValues {

    /**
     * Сгенерированные значения параметров.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

    @Override
    public IValueRtMetadata getResolvedValue(final String propName) {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(final String propName, final IValueRtMetadata value) {
        Preconditions.checkNotNull(value);

        // Each name may be set once: a second call throws IllegalStateException, after the map
        // already holds the newer value; a null value fails earlier with NullPointerException.
        if (values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }

    public void setResolvedAxis(final IValueRtMetadata value) {
        setResolvedValue(ChartXYSeriesConstants.AXIS_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedAxis() {
        return getResolvedValue(ChartXYSeriesConstants.AXIS_PROPERTY_TERM.en());
    }

}
