/*
 * Keeps resolved property metadata for one conversations-form instance in a map keyed by property
 * name, in insertion order; looking up an unset name gives null.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Контейнер разрезолвленных значений для элемента ui приложения
 */
public class CollaborationSystemConversationsFormResolvedValues
    extends FormResolvedValues
{
    //##########################################################################
    // ПОЛЯ
    //##########################################################################

    /**
     * Свойства
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

    @Override
    public IValueRtMetadata getResolvedValue(String propName)
    {
        return this.values.get(propName);
    }

    @Override
    public void setResolvedValue(String propName, IValueRtMetadata value)
    {
        Preconditions.checkNotNull(value);
        // put returns the earlier value, so setting a name twice throws IllegalStateException,
        // with the second value already stored.
        if (this.values.put(propName, value) != null)
            throw new IllegalStateException();
    }
}
