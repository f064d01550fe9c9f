/*
 * Stores Data-property metadata for a graphical schema item, keyed by property name and written at
 * most once per name. setResolvedData and getResolvedData are shortcuts that use the English form
 * of the Data term as the key.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.designtime.IResolvedPropertyValues;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GraphicalSchemaItemConstants;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Свойства элемента графической схемы, разрешённые из описания.
 */
public class GraphicalSchemaItemResolvedValues implements IResolvedPropertyValues {

    /**
     * Insertion-ordered map; looking up a name that was never set returns null.
     */
    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

    @Override
    public IValueRtMetadata getResolvedValue(final String propName) {
        return this.values.get(propName);
    }

    @Override
    public void setResolvedValue(final String propName, final IValueRtMetadata value) {
        Preconditions.checkNotNull(value);
        // A second write for the same name throws IllegalStateException, but put has already
        // replaced the earlier value by then.
        if (this.values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }

    public void setResolvedData(final IValueRtMetadata value) {
        this.setResolvedValue(GraphicalSchemaItemConstants.DATA_PROPERTY_TERM.en(), value);
    }

    public IValueRtMetadata getResolvedData() {
        return this.getResolvedValue(GraphicalSchemaItemConstants.DATA_PROPERTY_TERM.en());
    }
}
