/*
 * Holds resolved property metadata for a column series, keyed by term name. It overrides the
 * inherited lookup and store so that both go through this insertion-ordered map, and it gives
 * Stacked typed accessors keyed by the term's English name.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartColumnSeriesConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChartColumnSeriesResolvedValues extends ChartXYSeriesResolvedValues
{

    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

    @Override
    public IValueRtMetadata getResolvedValue(String term)
    {
        return values.get(term);
    }

    @Override
    public void setResolvedValue(String term, IValueRtMetadata md)
    {
        Preconditions.checkNotNull(md);
        // Each term may be set only once: a null value fails the Guava check with
        // NullPointerException, and a second value for the same term throws IllegalStateException.
        if (values.put(term, md) != null)
        {
            throw new IllegalStateException();
        }
    }

    public void setResolvedStacked(IValueRtMetadata md)
    {
        setResolvedValue(ChartColumnSeriesConstants.STACKED_PROPERTY_TERM.en(), md);
    }

    public IValueRtMetadata getResolvedStacked()
    {
        return getResolvedValue(ChartColumnSeriesConstants.STACKED_PROPERTY_TERM.en());
    }

}
