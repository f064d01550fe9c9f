/*
 * Stores resolved event property values by property name; the LinkedHashMap keeps them in the
 * order they were set.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Разрешенные значения свойств экземпляра события.
 */
public class ComponentEventResolvedValues implements IResolvedPropertyValues {

    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<>();

    @Override
    public IValueRtMetadata getResolvedValue(final String propName) {
        // Returns null for a name that was never set.
        return this.values.get(propName);
    }

    @Override
    public void setResolvedValue(final String propName,
        final IValueRtMetadata value) {
        Preconditions.checkNotNull(value);
        // Each name may be set only once: a second put returns the earlier non-null value and
        // triggers IllegalStateException.
        if (this.values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }
}
