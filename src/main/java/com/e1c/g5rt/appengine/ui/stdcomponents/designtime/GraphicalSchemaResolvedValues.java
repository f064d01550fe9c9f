/*
 * Write-once map of resolved property metadata for the graphical schema component itself, created
 * by GraphicalSchemaRtMetadataProducer and read back by name.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.google.common.base.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Свойства компонента графической схемы, разрешённые из описания.
 */
public class GraphicalSchemaResolvedValues extends ComponentResolvedValues {

    protected final Map<String, IValueRtMetadata> values = new LinkedHashMap<String, IValueRtMetadata>();

    @Override
    public IValueRtMetadata getResolvedValue(final String propName) {
        return this.values.get(propName);
    }

    @Override
    public void setResolvedValue(final String propName, final IValueRtMetadata value) {
        // Null values are refused; a repeated name throws after put has already replaced the
        // stored value.
        Preconditions.checkNotNull(value);
        if (this.values.put(propName, value) != null) {
            throw new IllegalStateException();
        }
    }
}
