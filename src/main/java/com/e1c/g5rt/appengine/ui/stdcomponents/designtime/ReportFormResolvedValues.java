package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Resolved values keyed by property name, kept in insertion order. Each name may be set only once.
 */
public class ReportFormResolvedValues extends FormResolvedValues {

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
        Preconditions.checkNotNull(value);
        // put stores the new value before the check. On a duplicate name, the second value has
        // already replaced the first when IllegalStateException is thrown.
        if (values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }
}
