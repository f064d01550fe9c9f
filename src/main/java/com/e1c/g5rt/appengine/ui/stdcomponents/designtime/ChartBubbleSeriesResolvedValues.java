package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Both accessors read and write this class's own values map, not the map declared in the
 * superclass.
 */
public class ChartBubbleSeriesResolvedValues extends ChartXYSeriesResolvedValues
{
    /**
     * Карта вычисленных значений свойств.
     *
     * <p>Ключами выступают значения терминов матаданных, средством представления которых
     * являются соответствующие свойства.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

    @Override
    public IValueRtMetadata getResolvedValue(String propName)
    {
        return values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value)
    {
        // Same rules as the superclass: nulls are rejected, and a second write to a key throws
        // after the new value is stored.
        Preconditions.checkNotNull(value);
        if (values.put(propName, value) != null)
        {
            // Произошла вторичная установка ранее вычисленного значение, что говорит о логической ошибке в коде
            throw new IllegalStateException();
        }
    }


}
