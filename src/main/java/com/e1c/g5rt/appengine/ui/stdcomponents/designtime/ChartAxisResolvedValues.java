/*
 * Holds the metadata resolved for a chart axis's properties, keyed by each term's English name.
 * Each key can be written only once. The typed accessors give fillPropertyMap a null-or-value
 * answer for Title, InvertPosition and Display.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ChartAxisConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChartAxisResolvedValues implements IResolvedPropertyValues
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

    /**
     * Rejects null with NullPointerException and a second write to the same key with
     * IllegalStateException. put has already replaced the stored value when the exception is
     * thrown; for example, setResolvedTitle(a) then setResolvedTitle(b) leaves b stored.
     */
    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value)
    {
        Preconditions.checkNotNull(value);
        if (values.put(propName, value) != null)
        {
            // Произошла вторичная установка ранее вычисленного значение, что говорит о логической ошибке в коде
            throw new IllegalStateException();
        }
    }

    /**
     * Keys use term.en(), the same name the producer uses to find the EMF feature.
     */
    public void setResolvedTitle(IValueRtMetadata value){
        setResolvedValue(ChartAxisConstants.TITLE_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedTitle(){
        return getResolvedValue(ChartAxisConstants.TITLE_PROPERTY_TERM.en());
    }

    public void setResolvedInvertPosition(IValueRtMetadata value){
        setResolvedValue(ChartAxisConstants.INVERTPOSITION_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedInvertPosition(){
        return getResolvedValue(ChartAxisConstants.INVERTPOSITION_PROPERTY_TERM.en());
    }

    public void setResolvedDisplay(IValueRtMetadata value){
        setResolvedValue(ChartAxisConstants.DISPLAY_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedDisplay(){
        return getResolvedValue(ChartAxisConstants.DISPLAY_PROPERTY_TERM.en());
    }
}
